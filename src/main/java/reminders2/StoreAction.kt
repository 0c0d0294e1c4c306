/*
 * Two ways to save reminder settings: store only, or store and schedule.
 */
package reminders2

sealed class StoreAction {
    data object StoreSettings : StoreAction()
    data object StoreSettingsAndSchedule : StoreAction()
}
