/*
 * Bundles the more-options sheet content with an observable flag for whether sound is on.
 */
package weltario

import androidx.compose.runtime.State
import exakt.mobile.shared.presentation.weltaRio.MoreOptionsContent

data class MoreOptionsState(
    val moreOptionsContent: MoreOptionsContent,
    val isSoundEnabled: State<Boolean>
)
