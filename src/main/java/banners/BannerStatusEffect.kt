/*
 * Switches the banner between Status and Link, running the matching animation first. It then
 * clears the animating flag and schedules a delayed reveal, storing that job in jobState.
 */
package banners

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

suspend fun CoroutineScope.BannerStatusEffect(bannerStates: List<MutableState<Boolean>>, statusState: MutableState<BannerLinkStatus>, animatingState: MutableState<Boolean>, jobState: MutableState<Job>) {
  when (statusState.value) {
    BannerLinkStatus.Status -> {
      executeBannerAnimations(bannerStates)
      statusState.value = BannerLinkStatus.Link
    }

    BannerLinkStatus.Link -> {
      executeInverseBannerAnimations(bannerStates)
      statusState.value = BannerLinkStatus.Status
    }
  }
  animatingState.value = false

  // The job is launched in the receiver scope, so this function returns without waiting for the
  // delayed check.
  val job = launch {
    BannerStatusDelayEffect(bannerStates, statusState, animatingState)
  }

  jobState.value = job
}
