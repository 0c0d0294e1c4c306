package app.physicalactivity.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.activities.ui.RoutineSheetOptional
import app.home.moreworkouts.BlockContent
import app.richtext.HtmlText
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import app.ui.icon.AppIcon
import app.ui.layout2.ThreePaneArrangement
import exakt.mobile.android.R

/**
 * The "more workouts" block of the activities tab, as the tab calls it (the composer-level form
 * in ActivityListScreens.kt stays out of the build): the block's header, then the week's other
 * activities, each row starting its activity, or the empty block's title and message.
 */
object ActivityListScreens {
    @Composable
    fun showActivityList(activityListState: ActivityListState) {
        val item = activityListState.selectedItem.value ?: return
        Column(modifier = Modifier.fillMaxWidth()) {
            HtmlText(text = item.header, style = LocalTypography.current.h2, color = LocalPalette.current.opacities.primary)
            Spacer(Modifier.height(20.dp))
            when (item) {
                is BlockContent.Content -> Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    activityListState.activities.value.forEach { RoutineSheetOptional(it, activityListState::onActivityClicked) }
                }
                is BlockContent.Empty -> ThreePaneArrangement(
                    leading = { AppIcon(icon = R.drawable.fa_filter_noun) },
                    content = {
                        HtmlText(text = item.title, style = LocalTypography.current.title, color = LocalPalette.current.radii.secondary)
                        HtmlText(text = item.message, style = LocalTypography.current.body, color = LocalPalette.current.opacities.primary)
                    },
                )
            }
        }
    }
}
