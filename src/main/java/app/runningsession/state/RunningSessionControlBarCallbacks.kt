/*
 * Groups the control bar's play, pause, stop and skip handlers. Each default is a shared no-op
 * singleton, so a caller overrides only the handlers it needs, and two instances built with
 * defaults compare equal.
 */
package app.runningsession.state

import app.notification2.ButtonState
import app.runningsession.state.PromptAction as SubscriptionActions

data class RunningSessionControlBarCallbacks(
    val onPlay: () -> Unit = UnitNoArgLambda.Instance,
    val onPause: () -> Unit = UnitNoArgLambdaSecond.Instance,
    val onStopPressedStateChanged: (ButtonState) -> Unit = StopStateUnitLambda.Instance,
    val onSkipControlPressedStateChanged: (SubscriptionActions, ButtonState) -> Unit = SkipPressedUnitLambda.Instance,
    val onStopFinished: () -> Unit = UnitNoArgLambdaThird.Instance,
    val onSkipControlFinished: (SubscriptionActions) -> Unit = SkipControlUnitLambda.Instance
)
