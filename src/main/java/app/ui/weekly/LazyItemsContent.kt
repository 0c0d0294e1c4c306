/*
 * Lazy-list item renderer that draws the week status at the given index, which must lie within
 * workoutStatusPerWeek.
 */
package app.ui.weekly

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.nextlevel.WeeksOnLevelBlockContent

class LazyItemsContent(private val source: WeeksOnLevelBlockContent) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        SectionView(source.workoutStatusPerWeek[index])
    }
}
