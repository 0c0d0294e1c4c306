/*
 * Defines singleton button variants that each render a RegularButton with a fixed ButtonType and
 * ButtonSize. Each subclass hands its style to the base constructor and supplies its size through
 * getSize, which Button reads on every composition. The label overload forwards to the main
 * Button, where a null enabled becomes true.
 */
package loadingbutton

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

sealed class ButtonBase(
    private val style: ButtonType
) {
    @Composable
    fun Button(
        modifier: Modifier = Modifier,
        text: String,
        enabled: Boolean? = null,
        onClick: () -> Unit,
    ) = RegularButton(
        modifier = modifier,
        type = style,
        size = getSize(),
        text = text,
        enabled = enabled ?: true,
        onClick = onClick
    )


    /** The button with its text named label. */
    @Composable
    fun Button(label: String, enabled: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) =
        Button(modifier = modifier, text = label, enabled = enabled, onClick = onClick)
    protected abstract fun getSize(): ButtonSize

    sealed class Primary(
        style: ButtonType = ButtonType.Primary,
        private val size: ButtonSize = ButtonSize.Medium
    ) : ButtonBase(style) {
        override fun getSize(): ButtonSize = size

        object PrimaryDefault : Primary()

        /** The large primary button. */
        object Large : Primary(size = ButtonSize.Large)
    }

    sealed class Secondary(
        style: ButtonType = ButtonType.Secondary,
        private val size: ButtonSize = ButtonSize.Medium
    ) : ButtonBase(style) {
        override fun getSize(): ButtonSize = size

        object SecondaryDefault : Secondary()
    }

    sealed class Text(
        style: ButtonType = ButtonType.Text,
        @get:JvmName("textSize") val size: ButtonSize = ButtonSize.Medium
    ) :
        ButtonBase(style = style) {

        /**
         * The public size property's JVM getter is renamed textSize because its default name,
         * getSize, would clash with this method's.
         */
        override fun getSize(): ButtonSize = size

        object TextDefault : Text()
    }
}
