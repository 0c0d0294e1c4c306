/*
 * Runs the context's startup steps one after another, in order.
 */
package app.initialization2

suspend fun initializeContent(context: InitializeContentContext) {
  context.loadContent()
  context.updateReferralCodeLink()
  context.clearExternalPromoCodeIfSubscribed()
  context.initLegacySchedulePrefs()
  // Without a selected plan, the week schedules are never initialized.
  context.selectedPlanId()?: return
  context.initThisAndNextWeekSchedules()
}
