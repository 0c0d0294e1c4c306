package app.runningsession.state

/**
 * AutoAction.Skip and ControlAction.Skip are distinct objects and never compare equal.
 */
sealed class PromptAction {
    sealed class AutoAction : PromptAction() {
        data object Skip : AutoAction()
    }

    sealed class ControlAction : PromptAction() {
        data object Skip : ControlAction()
        data object Restart : ControlAction()
    }
}
