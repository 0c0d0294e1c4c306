/*
 * Bundles each startup step as a replaceable suspend lambda whose default calls the real
 * implementation, so initializeContent can run with any step swapped out.
 */
package app.initialization2

import app.plan3.getSelectedPlanId
import app.referral.UpdateReferralCodeLinkContext
import app.schedule2.getOrGenerateCurrentAndNextWeekSchedules
import exakt.mobile.schedule.PreferencesStoreStep
import exakt.mobile.schedule.ScheduleLoadStep
import exakt.mobile.schedule.ScheduleResetStep
import exakt.mobile.schedule.TortaLinInitStep
import exakt.mobile.schedule.initLegacyTortaLin
import app.schedule2.GetOrGenerateCurrentAndNextWeekSchedulesContext

/**
 * Each default body runs anew on every call, so the legacy step builds four fresh step objects and
 * the schedule and referral steps each build a new default context per call; copy() can replace
 * one step and keep the others.
 */
data class InitializeContentContext(
  val loadContent: suspend () -> Unit = { app.loadcontent.loadContent() },
  val selectedPlanId: suspend () -> String? = { getSelectedPlanId() },
  val initLegacySchedulePrefs: suspend () -> Unit = {
    initLegacyTortaLin(TortaLinInitStep(), PreferencesStoreStep(), ScheduleLoadStep(), ScheduleResetStep())
  },
  val initThisAndNextWeekSchedules: suspend () -> Unit = {
    getOrGenerateCurrentAndNextWeekSchedules(
      context = GetOrGenerateCurrentAndNextWeekSchedulesContext(),
    )
  },
  val updateReferralCodeLink: suspend () -> Unit = {
    app.referral.updateReferralCodeLink(context = UpdateReferralCodeLinkContext())
  },
  val clearExternalPromoCodeIfSubscribed: suspend () -> Unit = {
    app.promocode.clearExternalPromoCodeIfSubscribed()
  },
)
