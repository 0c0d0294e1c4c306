/*
 * Load state for a banner; Loading is its only case.
 */
package app.presentation.content

sealed class BannerLoadState {

    object Loading : BannerLoadState()
}
