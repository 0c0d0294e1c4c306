package app.stage

import activitylevel.addActivityLevel

class ResetActivityLevelsLambda {

    /**
     * Adds an activity level record associated with the given [stageId] and [day] sequence.
     */
    suspend operator fun invoke(stageId: String, day: Int) {
        // Each call adds a record; nothing is removed here.
        addActivityLevel(stageId, day)
    }
}
