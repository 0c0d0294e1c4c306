/*
 * A composable that passes elevation and timeMillis straight to ProgressIcon.
 */
package banners

import androidx.compose.runtime.Composable

@Composable
internal fun BaseBannerLambda(elevation: Float, timeMillis: Long) {
  ProgressIcon(
    elevation = elevation,
    timeMillis = timeMillis,
  )
}
