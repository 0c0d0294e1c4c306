package app.changeplan

import app.container.AppContainer

object RefreshPlanAction : Function0<Unit> {
	override operator fun invoke() {
        // Looks up the refresher on every call instead of caching it.
        AppContainer.getRefreshPlans().refresh()
    }
}
