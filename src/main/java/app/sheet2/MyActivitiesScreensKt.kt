/*
 * Shows the activities sheet. MyActivitiesContent reads the view model's current block content and
 * shows a list of activity rows for an activity day or a rest-day card for a rest day, then draws
 * the sheet through SheetComposable. Clicks go back to the view model through method references
 * passed down to the child composables. ActivityStateContent draws content only when the state is
 * loaded.
 */
package app.sheet2

import physicalactivity.ActivityItem
import activitystate.ActivityState
import activitystate.ActivityState.ActivityStateLoaded
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.activities.ui.ActivityScreenState
import app.activities.ui.RoutineSheetOptional
import app.sheet.SheetComposable
import app.ui.textcard.TextCardButton
import androidx.compose.ui.graphics.Color
import app.richtext.HtmlText
import app.ui.icon.AppIcon
import selector.Selector
import app.bottomsheet.SelectorStyle
import app.theme2.IconSize
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import re.BlockContent.ActivityDay
import re.BlockContent.RestDay
import re.InitialRestPeriod
import app.theme2.getRadii
import app.theme2.getSpacing
import app.theme2.large
import app.theme2.small

/**
 * Draws one RoutineSheetOptional per entry, in list order, spaced 8 dp apart and centered; an
 * empty list gives an empty column.
 */
@Composable
fun ActivityList(activities: List<ActivityScreenState>, onActivityClicked: (ActivityItem) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        for (i in activities) {
            RoutineSheetOptional(i,OnActivityClicked =onActivityClicked)
        }
    }
}
/**
 * Stacks an icon, a title and a message, all centered across the full width, with fixed gaps of 12
 * dp and 4 dp between them.
 */
@Composable
fun StatsRow(title: String, message: String) {
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        AppIcon(icon = 2131165575, tint = Color.Unspecified, size = IconSize.Large)
        Spacer(Modifier.height(12.dp))
        HtmlText(text = title, style = LocalPalette.current.text2Bold, color = LocalTypography.current.getRadii().large)
        Spacer(Modifier.height(4.dp))
        HtmlText(text = message, style = LocalPalette.current.text3, color = LocalTypography.current.getSpacing().small)
    }

}

@Composable
fun InitialRestPeriodCard(restDay: RestDay, OnInitialRestingPeriodClicked: (InitialRestPeriod) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(20.dp)) {
        val initialRestPeriod = restDay.initialRestPeriod
        // The selector is always drawn in its selected state, whether or not an initial rest
        // period exists.
        Selector(style = SelectorStyle.Plain(false), selected = true, content = RestDaySelectorContent)

        // With no initial rest period the card button is left out, and only the selector and the
        // stats row remain.
        if (initialRestPeriod != null) {
            TextCardButton(
                    initialRestPeriod.title, initialRestPeriod.message,
                    2131165497,
                    onClick = { OnInitialRestingPeriodClicked(initialRestPeriod) }
            )
        }
        // The stats row always comes last and uses the rest day's own title and message.
        StatsRow(restDay.title, restDay.message)
    }
}

@Composable
fun MyActivitiesContent(state: MyActivitiesViewModel) {
    val blockContent = state.blockContent.value

    // When the block content is null, neither branch runs, but the sheet below is still drawn.
    if (blockContent != null){
        if (blockContent is ActivityDay) {
            val activities = state.mappedActivities.value as List<ActivityScreenState>
            // Fail with a descriptive message when the mapped value is not a list
            if (activities !is List<*>) {
                throw IllegalStateException(
                        "Unexpected type in object. It is " + activities::class.simpleName +
                                " but we expect " + List::class.simpleName
                )
            }
            ActivityList(activities, state::onActivityClicked)
        } else if (blockContent is RestDay) {
            InitialRestPeriodCard(blockContent, state::onInitialRestingPeriodClicked)
        }
    }
    // This runs on every path, so the sheet appears whatever the block content holds.
    SheetComposable(state, SheetContentLambda)
}
@Composable
fun ActivityStateContent(state: ActivityState) {
    // Any state other than ActivityStateLoaded draws nothing.
    if (state is ActivityStateLoaded) {
        ActivityStateLoadedContent(state.mappedActivities)
    }
}
