package app.presentation.content

/**
 * Navigation target attached to a LordaLinState; null there means none.
 */
sealed class BannerAction {

    data object NavigateToSubscription : BannerAction()

    data object NavigateToMyAccount : BannerAction()
}
