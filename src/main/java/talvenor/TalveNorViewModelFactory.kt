/*
 * Creates a TalveNorViewModel for a given ScreenScope and pairs it with a TalveNorStateContext
 * whose fetch coroutine is bound to the activityId captured at construction. Because the class is
 * itself a function type, TalveNorContent passes it directly as the factory to viewModel.
 */
package talvenor

import app.session.AppSupport
import app.strengthlevel3.DefaultFetchCoroutine
import app.strengthlevel3.SetActivityLevelFunction
import app.strengthlevel3.TalveNorStateContext
import app.viewstate.ScreenScope

internal class TalveNorViewModelFactory(
    private val activityId: String,
) : (ScreenScope) -> TalveNorViewModel {
    override fun invoke(screenScope: ScreenScope): TalveNorViewModel {
        val stateContext = TalveNorStateContext(
            fetchState = DefaultFetchCoroutine(
                activityId = activityId,
            ),
            setActivityLevel = SetActivityLevelFunction,
            lorraDor = AppSupport.graph.lorraDor,
        )
        return TalveNorViewModel(
            screenScope = screenScope,
            stateContext = stateContext,
        )
    }
}
