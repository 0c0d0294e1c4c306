package app.premium.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.runtime.State
import kotlin.math.roundToInt

// Scrolls the pager so that the tracked x position becomes the scroll position.
internal suspend fun ScrollToWeekCoroutine(
    myPagerState: ScrollState,
    dotPositionX: State<Float>
) {
    // scrollBy takes a delta, so subtracting the current value makes it an absolute scroll. For
    // example, x 300 and value 120 scroll by 180.
    myPagerState.scrollBy((dotPositionX.value.roundToInt() - myPagerState.value).toFloat())
}
