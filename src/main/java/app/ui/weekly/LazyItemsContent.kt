package app.ui.weekly

import androidx.compose.runtime.Composable
import app.nextlevel.WeeksOnLevelBlockContent

class LazyItemsContent(private val source: WeeksOnLevelBlockContent) {

    /**
     * Draws the section for the entry at index in workoutStatusPerWeek.
     */
    @Composable
    operator fun invoke(scope: D.b_2, index: Int) {
        SectionView(source.workoutStatusPerWeek[index])
    }
}
