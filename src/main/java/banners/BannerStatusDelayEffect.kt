/*
 * After 4000 ms, runs the reveal and moves the banner to Link, but only if it is still in Status
 * and no animation is running.
 */
package banners

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun BannerStatusDelayEffect(bannerStates: List<MutableState<Boolean>>, statusState: MutableState<BannerLinkStatus>, animatingState: MutableState<Boolean>) {
  delay(4000)
  if (statusState.value == BannerLinkStatus.Status && !animatingState.value) {
    // The flag stays true for the whole reveal and is cleared afterwards.
    animatingState.value = true
    executeBannerAnimations(bannerStates)
    statusState.value = BannerLinkStatus.Link
    animatingState.value = false
  }
}
