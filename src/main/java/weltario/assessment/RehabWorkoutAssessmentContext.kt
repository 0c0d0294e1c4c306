package weltario.assessment

/** The context of the workout's rehab assessment, as its screen model names it. */
typealias RehabWorkoutAssessmentContext = RehabWorkoutAssessmentScreenStateContext
