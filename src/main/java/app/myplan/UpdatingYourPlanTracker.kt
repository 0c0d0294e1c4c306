/*
 * Invoking it shows a success flash notification using the stored title and message. It runs three
 * steps in fixed order on the current notification center: clear, enqueue, then flush.
 */
package app.myplan

import app.common.UpdatingYourPlanContent
import app.flash.FlashNotificationCenter
import app.notification2.FlashNotification
import app.notification2.NotificationType

class UpdatingYourPlanTracker(
    private val context: UpdatingYourPlanContent
) {
    operator fun invoke() {
        // current() is fetched again for each step instead of being kept in a local variable.
        FlashNotificationCenter.current().clear()
        val flashNotification = FlashNotification(
            type = NotificationType.Success,
            title = context.successNotificationTitle,
            message = context.successNotificationMessage
        )

        FlashNotificationCenter.current().enqueue(flashNotification)
        FlashNotificationCenter.current().flush()
    } }
