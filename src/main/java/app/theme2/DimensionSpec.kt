package app.theme2

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

sealed class DimensionSpec {
    /** Wraps the size of the content. */
    data object WrapContentSize : DimensionSpec()

    /** A fixed size. */
    data class FixedSize(val width: Dp, val height: Dp) : DimensionSpec() {
        /**
         * Square shorthand: FixedSize(80.dp) means 80 dp wide and 80 dp high.
         */
        constructor(size: Dp) : this(size, size)

        /** Square shorthand in dp: FixedSize(80) is FixedSize(80.dp). */
        constructor(size: Int) : this(size.dp)
    }

    abstract class BaseSize:DimensionSpec()

    /** A fixed height; the width follows the content. */
    data class Height(val height: Dp) : DimensionSpec() {
        constructor(height: Int) : this(height.dp)
    }

    companion object {
        /** Fixed is FixedSize under its shorter name. */
        fun Fixed(size: Dp): DimensionSpec = FixedSize(size)
        fun Fixed(size: Int): DimensionSpec = FixedSize(size)

        /** A large icon: twice the standard 24 dp. */
        val Large: DimensionSpec = FixedSize(48.dp)
    }
}

/** Icons are sized with the same specs. */
typealias IconSize = DimensionSpec
