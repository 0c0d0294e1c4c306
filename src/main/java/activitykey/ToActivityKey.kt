package activitykey

import activityreport.activityReportKey

/** The preferences key under which the reports of the activity with this id are kept. */
fun String.toActivityKey(): String = activityReportKey(this)
