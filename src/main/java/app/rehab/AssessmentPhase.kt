package app.rehab

/**
 * Where an assessment after a session stands: answering the questionnaire, then choosing the next
 * session from the answers.
 */
enum class AssessmentPhase { Questionnaire, NextSession }
