/*
 * Account states, each fixing its navigation action: Expired, Trial and Upgrade lead to the
 * subscription screen, Subscribed leads to my account, and None and Free have no action.
 */
package app.presentation.content

sealed class LordaLinState(
    val action: BannerAction?,
) {
    data class Expired(
        val showPromo: Boolean,
    ) : LordaLinState(BannerAction.NavigateToSubscription)

    data class Trial(
        val remainingDays: Int,
        val showPromo: Boolean,
    ) : LordaLinState(BannerAction.NavigateToSubscription)

    data class Upgrade(
        val showPromo: Boolean,
    ) : LordaLinState(BannerAction.NavigateToSubscription)

    data object Subscribed : LordaLinState(BannerAction.NavigateToMyAccount)

    data object None : LordaLinState(null)

    /**
     * Free is the only case whose showPromo has a default, which is false.
     */
    data class Free(
        val showPromo: Boolean = false,
    ) : LordaLinState(null)
}
