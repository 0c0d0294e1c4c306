package app.loading

import app.startup2.MainActivityViewModel
import loading.Banner
import ui.architecture.NativeGlobalUiController

/** The app's loading view, where states that have no screen scope of their own show a banner. */
object BannerHosts {
    private var parent: MainActivityViewModel? = null

    /** Called by the activity's view model when it is made: its loading view is the one shown. */
    fun attach(parentViewModel: MainActivityViewModel) {
        parent = parentViewModel
    }

    fun bannerHost(): BannerHost = BannerHost(flashPanel())

    /** The activity's global views: its loading view and its flash panel. */
    fun flashPanel() = NativeGlobalUiController(parent ?: error("No activity shows the loading view"))
}

class BannerHost(private val controller: NativeGlobalUiController) {
    /**
     * Shows the banner; its action runs, then its finish runs, the banner is hidden and the
     * screens refresh, so that they show the updated plan.
     */
    fun show(banner: Banner) = controller.onEvent(
        when (banner) {
            is Banner.PlanUpdate -> banner.copy(onFinish = {
                banner.onFinish?.invoke()
                controller.onDetach()
                controller.onResume()
            })
            is Banner.WorkoutComplete -> banner
        }
    )
}
