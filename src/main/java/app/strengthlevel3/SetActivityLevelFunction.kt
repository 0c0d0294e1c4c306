/*
 * Suspending singleton that forwards an activity id and level unchanged to setActivityLevel.
 */
package app.strengthlevel3

import app.activitylevel.setActivityLevel

object SetActivityLevelFunction {
    suspend operator fun invoke(
        activityId: String,
        level: Int,
    ) {
        setActivityLevel(
            activityId,
            level,
        )
    }
}
