/*
 * Composable that picks what to render by kind and casts the target to match; iconRes is used only
 * for kind 0.
 */
package app.ui.compose

import activity.ActivityState
import androidx.compose.material3.B0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.f_2
import app.ui.layout2.ThreePaneArrangement
import app.rehab.overview.RehabStageCtaItem
import sheet.ActivityStateContent

class ContentLambda(
    private val iconRes: Int,
    private val kind: Int,
    private val target: Any?,
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        when (kind) {
            0 -> {
                val stageCta = target as RehabStageCtaItem
                // The stage CTA feeds a title lambda passed as paneIndex, and an IconLambda
                // carrying iconRes is passed as onPrevious.
                ThreePaneArrangement(
                    paneIndex = TitleTextLambda(
                        params = stageCta,
                    ),
                    onPrevious = IconLambda(
                        iconRes = iconRes,
                    ),
                )
            }
            1 -> {
                val modifier = target as f_2
                B0_2.n(modifier)
            }
            else -> {
                // Any kind other than 0 or 1 expects an ActivityState, and a target of the wrong
                // type throws ClassCastException.
                val state = target as ActivityState
                ActivityStateContent(state)
            }
        }
    }
}
