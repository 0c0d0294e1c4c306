package subscription2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/** Whether the chip of [interactionSource] is pressed, as the chips read it. */
@Composable
fun rememberSubscriptionState(interactionSource: MutableInteractionSource): State<Boolean> =
    interactionSource.collectIsPressedAsState()
