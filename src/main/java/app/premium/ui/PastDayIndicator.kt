/*
 * Shows a badge labelled with the entry's name, set on only when its status is PAST.
 */
package app.premium.ui

import androidx.compose.runtime.Composable
import app.area.ui.StatusBadge
import app.myweek.WeekOverview

@Composable
internal fun PastDayIndicator(me: WeekOverview.Entry) {
    StatusBadge(
        status = me.status == WeekOverview.Status.PAST,
        name = me.name,
    )
}
