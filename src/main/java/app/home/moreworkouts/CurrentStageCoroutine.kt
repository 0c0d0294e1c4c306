/*
 * Returns the stage from getCurrentStageFromNewContext and turns a null result into a
 * NullValueException for Stage with an empty message.
 */
package app.home.moreworkouts

import app.stage.getCurrentStageFromNewContext
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.domain.stage.Stage

internal suspend inline fun currentStageCoroutine() = getCurrentStageFromNewContext() ?: throw NullValueException(Stage::class, "")
