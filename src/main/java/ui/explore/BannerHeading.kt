/*
 * Draws the promo heading only for the Promo2 banner; every other banner type renders nothing.
 */
package ui.explore

import androidx.compose.runtime.Composable
import app.notification2.BannerType
import app.lordalin.PromoHeading

@Composable
fun BannerHeading(banner: BannerType) {
    if (banner is BannerType.Promo2) {
        PromoHeading()
    }
}
