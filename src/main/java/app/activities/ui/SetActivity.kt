package app.activities.ui

import physicalactivity.ActivityItem

/** Shows [item] on the sheet. */
fun ActivityScreenState.setActivity(item: ActivityItem) {
    activity = item
}
