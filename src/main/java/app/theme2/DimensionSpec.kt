package app.theme2

import androidx.compose.ui.unit.Dp

sealed class DimensionSpec {
    /** Wraps the size of the content. */
    data object WrapContent : DimensionSpec()

    /** A fixed size. */
    data class Fixed(val width: Dp, val height: Dp) : DimensionSpec() {
        /**
         * Square shorthand: Fixed(80.dp) means 80 dp wide and 80 dp high.
         */
        constructor(size: Dp) : this(size, size)
    }

    abstract class BaseSize:DimensionSpec()
}
