/*
 * Builds the updating-your-plan texts from localized strings. The success title comes from the
 * generic group and the other three fields from the updatingYourPlan group.
 */
package app.myplan

import app.common.UpdatingYourPlanContent
import localization.LocalizedStringsProvider

internal fun getUpdatingYourPlanContent(): UpdatingYourPlanContent {
    val content = UpdatingYourPlanContent(
        loadingTitle = LocalizedStringsProvider.get().updatingYourPlan.loadingTitle,
        successNotificationTitle = LocalizedStringsProvider.get().generic.success,
        successNotificationMessage = LocalizedStringsProvider.get().updatingYourPlan.successNotificationMessage,
        loadingDescription = LocalizedStringsProvider.get().updatingYourPlan.loadingDescription
    )

    return content
}
