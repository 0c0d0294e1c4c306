package app.ui.choice

import androidx.compose.runtime.Composable

class SelectableElement<T>(
    val dataModel: T,
    val isPreSelected: Boolean,
    val content: @Composable () -> Unit
) {
    /** The choice's value and whether it is the one picked, as the choice rows read them. */
    val value: T get() = dataModel
    val selected: Boolean get() = isPreSelected

    /**
     * Equality and hash depend only on dataModel; isPreSelected and content play no part.
     */
    override fun equals(other: Any?): Boolean {
        return (other is SelectableElement<*>) && (dataModel?.equals(other.dataModel) ?: false)
    }

    override fun hashCode(): Int {
        return dataModel.hashCode()
    }

    override fun toString(): String {
        return "SelectableElement(dataModel=$dataModel, isPreSelected=$isPreSelected, content=$content)"
    }

}
