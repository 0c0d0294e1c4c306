package assessment.illustration

import androidx.compose.runtime.Composable
import app.ui.lazylist.LazyRowState

/** The illustrations' composables as screens call them. */
object IllustrationComposables {
    /** The row of progress dots: see [assessment.illustration.ItemList]. */
    @Composable
    fun ItemList(state: IllustrationState) = assessment.illustration.ItemList(state)
}

/** The row's state for [itemCount] items, opening on [initialItem]. */
internal fun LazyRowState(itemCount: Int, initialItem: Int) = LazyRowState(firstItemIndex = initialItem, itemCount = itemCount)
