/*
 * Builds the lazy row state for an IllustrationState, starting at the last item of the source.
 */
package assessment.illustration

import app.notification2.ProgressDotsContent
import app.ui.lazylist.LazyRowState

class IllustrationState(
    internal val source: ProgressDotsContent
) {
    val pageRange =  LazyRowState(
        itemCount = source.items.size,
        initialItem = source.items.size - 1
    )
}
