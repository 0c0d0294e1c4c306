package strings

import exakt.mobile.shared.data.strings.entities.ContentDescription
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import exakt.mobile.shared.data.strings.entities.StartActivityWarning
import localization.LocalizedStringsProvider

/** The app's strings in the settings language. */
fun appStrings(): LocalizedStrings = LocalizedStringsProvider.get()

/** The texts around starting an activity. */
val LocalizedStrings.activities: StartActivityWarning get() = startActivityWarning

/** The warning sheet's icon is described as a warning. */
val StartActivityWarning.warningIcon: String get() = appStrings().contentDescription.warning

// The activity row's icons and labels, described with the descriptions the strings hold.
val ContentDescription.fundamentalActivity: String get() = fundamental
val ContentDescription.completedActivity: String get() = activityCompleted
val ContentDescription.skippedActivity: String get() = restDay
val ContentDescription.activityNotice: String get() = warning
val ContentDescription.unfilteredActivity: String get() = selleBex
val ContentDescription.subtitleIndicator: String get() = duration
val ContentDescription.captionIndicator: String get() = frequency
val ContentDescription.hintIndicator: String get() = level
