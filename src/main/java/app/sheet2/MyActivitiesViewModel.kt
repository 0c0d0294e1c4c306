package app.sheet2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.activities.ui.ActivityScreenState
import app.myactivities2.ActivityPeriod
import app.myactivities2.PhysicalActivityTrackingParams
import app.myactivities2.trackPhysicalActivityClicked
import app.richtext.HtmlText
import app.sheet.BottomSheet
import app.theme2.DimensionSpec
import app.theme2.LocalPalette
import app.ui.icon.AppIcon
import physicalactivity.ActivityItem
import re.BlockContent
import re.InitialRestPeriod
import strings.appStrings

/** The state of today's activities on the activities tab: the day's block, its rows and its sheet. */
typealias MyActivitiesViewModel = NotificationSheetState

val NotificationSheetState.blockContent: MutableState<BlockContent?> get() = content
val NotificationSheetState.mappedActivities: MutableState<ArrayList<ActivityScreenState>> get() = actions

/** Records that one of today's activities was tapped; the row itself starts it. */
fun NotificationSheetState.onActivityClicked(item: ActivityItem) =
    trackPhysicalActivityClicked(PhysicalActivityTrackingParams(item.routineId.value, item.kind, ActivityPeriod.TODAY))

/** Opens the sheet that explains the resting period. */
fun NotificationSheetState.onInitialRestingPeriodClicked(period: InitialRestPeriod) {
    sheet.value = BottomSheet.InitialRestInfo(period.extraInfo)
}

/** The content of the activities tab's sheet. */
val SheetContentLambda: @Composable (BottomSheet) -> Unit = { sheet ->
    when (sheet) {
        is BottomSheet.InitialRestInfo -> NotificationContent(sheet.content)
    }
}

/** The card a rest day shows at the top: the rest icon and the rest-day label. */
val RestDaySelectorContent: @Composable () -> Unit = {
    Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
        AppIcon(icon = R.drawable.remake_ic_rest, size = DimensionSpec.Fixed(24))
        HtmlText(text = appStrings().weekSchedule.restDayNotStarted, style = LocalPalette.current.text2Bold)
    }
}

/** Loaded activity rows, without a click of their own beyond starting the activity. */
@Composable
fun ActivityStateLoadedContent(mappedActivities: List<ActivityScreenState>) = ActivityList(mappedActivities) {}
