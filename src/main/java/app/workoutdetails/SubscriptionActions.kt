package app.workoutdetails

import localization.LocalizedStringsProvider

/**
 * How much a workout matters in the plan, as the details screen shows it: fundamental,
 * complementary, or neither (no label).
 */
enum class SubscriptionActions {
    Fundamental, Complementary, Other;

    val label: String
        get() = when (this) {
            Fundamental -> LocalizedStringsProvider.get().workout.fundamental
            Complementary -> LocalizedStringsProvider.get().workout.complementary
            Other -> ""
        }
}
