package app.myplan

import app.common.UpdatingYourPlanContent
import app.localization.localized

/**
 * localized() is read on every call, so each call picks up the current strings.
 */
internal fun getUpdatingYourPlanContent(): UpdatingYourPlanContent {
    val content = UpdatingYourPlanContent(
        title = localized().updatingYourPlan.title,
        successNotificationTitle = localized().common.successTitle,
        successNotificationMessage = localized().updatingYourPlan.successBody,
        message = localized().updatingYourPlan.body
    )

    return content
}
