package views

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue

/** Shows one of its children at a time: the one at [displayedChild]. */
abstract class ViewAnimator {
    var displayedChild by mutableIntStateOf(0)
}
