package app.changeplan

import app.container.AppContainer

object RefreshPlanAction : Function0<Unit> {
	override operator fun invoke() {
        // Looks up the navigator on every call instead of caching it, and goes back.
        AppContainer.getNavigator().navigateBack()
    }
}
