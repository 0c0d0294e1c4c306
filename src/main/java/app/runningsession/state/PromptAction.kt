package app.runningsession.state

/**
 * AutoAction.AutoSkipAction and ControlAction.SkipAction are distinct objects and never compare equal.
 */
sealed class PromptAction {
    sealed class AutoAction : PromptAction() {
        data object AutoSkipAction : AutoAction()
    }

    sealed class ControlAction : PromptAction() {
        data object SkipAction : ControlAction()
        data object RestartAction : ControlAction()
    }
}
