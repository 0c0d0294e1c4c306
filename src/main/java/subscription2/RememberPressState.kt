package subscription2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/** Whether the holder's control is pressed now, as the styled chips read it. */
@Composable
fun rememberSubscriptionState(holder: MutableInteractionSource): State<Boolean> =
    holder.collectIsPressedAsState()
