package app.runningsession.ui

import app.runningsession.state.PromptState

/** Shows [state] in the header: the progress, the paused label or a hold's label. */
fun ControlState.update(state: PromptState) = bindState(state)
