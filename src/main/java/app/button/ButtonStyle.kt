package app.button

/**
 * Sealed, so the `when` in ButtonChip covers every case without an else.
 */
public sealed class ButtonStyle { 
    public object Disabled : ButtonStyle()
    /**
     * The default onClick does nothing, so a chip can be enabled but have no action.
     */
    public data class Enabled(public  val onClick: () -> Unit = {}) : ButtonStyle()

    /** The buttons by kind, as the area-of-focus sheet calls its save button. */
    object Primary {
        object Basic {
            @androidx.compose.runtime.Composable
            fun Content(text: String, enabled: Boolean, onClick: () -> Unit) =
                loadingbutton.ButtonBase.Primary.PrimaryDefault.Button(text = text, enabled = enabled, onClick = onClick)
        }
    }
}
