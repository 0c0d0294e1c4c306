/*
 * Lists the sheets that can be shown; every variant except the marketing survey carries the
 * content it displays.
 */
package app.sheets

import app.celebration.CelebrationContent
import app.subscription.expired.SubscriptionExpiredContent
import subscription2.SubscriptionPurchasedContent

sealed class SheetState {

    internal data class CelebrationSheet(val content: CelebrationContent) : SheetState()

    /**
     * Carries no data, so one shared instance stands for every marketing survey sheet.
     */
    internal data object MarketingSurveySheet : SheetState()

    internal data class SubscriptionExpiredSheet(val content: SubscriptionExpiredContent) : SheetState()

    internal data class SubscriptionPurchasedSheet(val content: SubscriptionPurchasedContent) : SheetState()
}
