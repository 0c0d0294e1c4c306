/*
 * Sealed hierarchy whose one leaf, EnableDescription, wraps a text for action settings items.
 */
package obnolia

sealed class DescriptionBase {
    sealed class DescriptionItem : DescriptionBase() {
        data class EnableDescription(
            val description: String,
        ) : DescriptionItem()
    }
}
