package app.rating

import exakt.mobile.shared.data.strings.entities.GiveUsFeedback
import exakt.mobile.shared.data.strings.entities.LocalizedStrings

/** The rating screen's strings, the give-us-feedback section, under the names the screen reads. */
val LocalizedStrings.rating: GiveUsFeedback get() = giveUsFeedback
val GiveUsFeedback.submitButton: String get() = send
val GiveUsFeedback.ratingQuestion: String get() = question
val GiveUsFeedback.oneStarMessage: String get() = veryBad
val GiveUsFeedback.twoStarMessage: String get() = bad
val GiveUsFeedback.threeStarMessage: String get() = neutral
val GiveUsFeedback.fourStarMessage: String get() = good
val GiveUsFeedback.fiveStarMessage: String get() = veryGood
