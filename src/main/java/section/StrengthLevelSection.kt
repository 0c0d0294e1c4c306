package section

import app.selletro.StrengthLevelItem
import uikit.progressbar.ProgressState

/** A strength level card's state: the level it shows and its progress bar. */
abstract class StrengthLevelSection {
    abstract val progressState: ProgressState
    abstract fun setItem(item: StrengthLevelItem)
}
