/*
 * Sealed banner kinds; Promo2 prints as "Promo" through toString.
 */
package app.notification2

sealed class BannerType {
    data object Promo2 : BannerType() {
        override fun toString() = "Promo"
    }
}
