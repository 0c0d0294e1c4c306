/*
 * Returns the current stage from the new context, and throws NullValueException when there is
 * none.
 */
package app.domain.activities

import app.stage.getCurrentStageFromNewContext
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.domain.stage.Stage

suspend fun getReadingActivitiesForTheDayStage() =
    getCurrentStageFromNewContext()
        ?: throw NullValueException(Stage::class, "")
