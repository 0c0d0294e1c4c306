/*
 * Maps each banner status to one drawable and draws it as a 120dp-tall image with no content
 * description; callers pick a subclass and call Content.
 */
package app.ui.illustration

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.R

/** A status illustration, one for each kind of banner. */
sealed class Illustration(private val drawable: Int) {
    @Composable
    fun Content(fillWidth: Boolean) = Content(null, fillWidth)

    /**
     * A null modifier starts from the empty Modifier; the 120dp height is always applied after the
     * caller's modifier, and fillWidth adds fillMaxWidth on top of it.
     */
    @Composable
    fun Content(modifier: Modifier?, fillWidth: Boolean) = Image(
        painter = painterResource(drawable),
        contentDescription = null,
        modifier = (modifier ?: Modifier).height(120.dp).let { if (fillWidth) it.fillMaxWidth() else it },
    )

    data object Success : Illustration(R.drawable.ic_loading_plan_success)
    data object Neutral : Illustration(R.drawable.check_circle_outline)
    data object Warning : Illustration(R.drawable.triangle_warning)
    data object Info : Illustration(R.drawable.info_outline)
    data object Critical : Illustration(R.drawable.ic_error)
}
