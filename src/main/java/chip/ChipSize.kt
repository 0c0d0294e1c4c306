/*
 * Defines two chip sizes, each a singleton that holds an icon size and supplies content padding,
 * label padding and a text style. Horizontal paddings scale with ScreenScale.widthScale() while
 * vertical ones stay fixed. The text style reads LocalPalette.current, so these methods can only
 * be called from composition.
 */
package chip

import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme2.LocalPalette
import ui.components.ScreenScale

abstract class ChipSize(val size:Float) {
    /**
     * Only the large size is exposed here, and the small one is reached through
     * ChipSizeSmall.Small.
     */
    companion object {
        /** The large chip. */
        val Large: ChipSize get() = ChipSizeLarge.Large
    }


    class ChipSizeSmall(size:Float):ChipSize(size) {
        companion object {
            val Small = ChipSizeSmall(20f)
        }

        @Composable
        override fun contentPadding(): PaddingValues {
            val vertical = 10f
            // At a width scale of 1.25 this gives 20 dp at the sides and 10 dp at the top and
            // bottom.
            val horizontal = 16*ScreenScale.widthScale()
            return PaddingValues(horizontal.dp, vertical.dp, horizontal.dp, vertical.dp)
        }

        @Composable
        override fun labelPadding(): PaddingValues {
            val vertical = 14f
            // Horizontal label padding starts from the vertical value, so a width scale of 1.5
            // gives 21 dp at the sides and 14 dp at the top and bottom.
            val horizontal = vertical * ScreenScale.widthScale()
            return PaddingValues(horizontal.dp, vertical.dp, horizontal.dp, vertical.dp)
        }

        @Composable
        override fun textStyle(): TextStyle {
            return LocalPalette.current.text2Bold
        }
    }

    class ChipSizeLarge(size:Float):ChipSize(size) {
        companion object {
            /**
             * Large carries an icon size of 16, against 20 for Small.
             */
            val Large = ChipSizeLarge(16f)
        }

        @Composable
        override fun contentPadding(): PaddingValues {
            val vertical = 8f
            val horizontal = 12*ScreenScale.widthScale()
            return PaddingValues(horizontal.dp, vertical.dp, horizontal.dp, vertical.dp)
        }

        @Composable
        override fun labelPadding(): PaddingValues {
            val vertical = 11f
            val horizontal = vertical * ScreenScale.widthScale()
            // At a width scale of 1.0 this is 11 dp on every side.
            return PaddingValues(horizontal.dp, vertical.dp, horizontal.dp, vertical.dp)
        }

        @Composable
        override fun textStyle(): TextStyle {
            return LocalPalette.current.text3Bold
        }
    }

    @Composable
    abstract fun contentPadding(): PaddingValues

    @Composable
    abstract fun labelPadding(): PaddingValues

    @Composable
    abstract fun textStyle(): TextStyle
}

/** The size of the icon or illustration a chip shows: its [ChipSize.size] in dp. */
val ChipSize.iconSize: Dp get() = size.dp
