package app.screens2

import app.planDetails.OnClickAction
import kotlinx.coroutines.CoroutineScope

/** Opens the plan details sheet on [content]. */
internal fun ShowSheetWithContentCoroutine(state: PlanDetailsScreenState, content: OnClickAction.TextAction): suspend CoroutineScope.() -> Unit =
    { state.showSheetWithContent(content) }

/** Closes the plan details sheet. */
internal fun HideSheetCoroutine(state: PlanDetailsScreenState): suspend CoroutineScope.() -> Unit = { state.hideSheet() }
