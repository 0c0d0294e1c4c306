/*
 * Defines singleton loading-button variants that each render LoadingButton with a fixed ButtonType
 * and ButtonSize, taking the action as a suspending function that returns a SideEffect. Button
 * requires exactly one of a plain onClick or onClickWithSideEffect and adapts a plain callback
 * into such an action. Secondary sits outside the sealed hierarchy and calls LoadingButton
 * directly with the Secondary type, Medium size and enabled set to true.
 */
package loadingbutton

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import buttons.LoadingButton
import ui.components.SideEffect

sealed class LoadingButtonBase(
    private val style: ButtonType
) {
    @Composable
    fun Button(
        modifier: Modifier = Modifier,
        text: String,
        enabled: Boolean? = null,
        onClickWithSideEffect: (suspend () -> SideEffect)? = null,
        onClick: (() -> Unit)? = null,
    ) {
        // Passing both throws IllegalStateException here; passing neither gets past this check and
        // fails at the error call below.
        check(onClick == null || onClickWithSideEffect == null) { "Only onClick or onClickWithSideEffect should be passed" }
        val isEnabled = enabled ?: true
        onClick?.let {
            LoadingButton(
                modifier = modifier,
                type = style,
                size = getSize(),
                text = text,
                enabled = isEnabled,
                action = remember(onClick) {
                    {
                        // The remembered wrapper, keyed on onClick, is rebuilt only when a
                        // different callback arrives; it runs the callback and then reports
                        // NoSideEffect.
                        onClick()
                        SideEffect.NoSideEffect
                    }
                })
        } ?: run {
            // Reached when onClick is null; the side-effect action is passed through unchanged.
            onClickWithSideEffect?.let {
                LoadingButton(
                    modifier = modifier,
                    type = style,
                    size = getSize(),
                    text = text,
                    enabled = isEnabled,
                    action = onClickWithSideEffect
                )
            } ?: error("No onClick or onClickWithSideEffect passed")
        }
    }

    protected abstract fun getSize(): ButtonSize

    sealed class PrimaryLoading(
        style: ButtonType = ButtonType.Primary,
        private val size: ButtonSize = ButtonSize.Medium
    ) : LoadingButtonBase(style) {
        override fun getSize(): ButtonSize = size

        object PrimaryLoadingDefault : PrimaryLoading()
    }

    sealed class TextLoading(
        style: ButtonType = ButtonType.Text,
        private val size: ButtonSize = ButtonSize.Medium
    ) : LoadingButtonBase(style) {
        override fun getSize(): ButtonSize = size

        object TextLoadingDefault : TextLoading()
    }

    /** The secondary button, whose click hands back the side effect to run, as the my-account screen gives it. */
    object Secondary {
        object SecondaryDefault {
            @Composable
            fun Button(text: String, onClick: suspend () -> SideEffect) =
                LoadingButton(type = ButtonType.Secondary, size = ButtonSize.Medium, text = text, enabled = true, action = onClick)
        }
    }
}
