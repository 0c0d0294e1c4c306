/*
 * Provides a ReminderCallback by building a new ReminderScheduler around the app on each get call.
 */
package app.startup

import exakt.mobile.android.ExaktApplication
import app.graph.Provider
import app.tracking3.ReminderCallback
import reminders3.ReminderScheduler

class CacheFactory(val app: ExaktApplication) : Provider<ReminderCallback> {
    override fun get(): ReminderCallback = ReminderScheduler(app)
}
