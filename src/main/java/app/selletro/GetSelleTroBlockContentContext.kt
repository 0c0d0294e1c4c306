/*
 * Supplies the two inputs the SelleTro builders read: localized strings and a suspending source of
 * selected prevention activities.
 */
package app.selletro

import app.session.AppSupport
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import prevention.GetPreventionLevelActivitiesContext
import prevention.PreventionLevelActivity
import prevention.getSelectedPreventionLevelActivities

/**
 * Defaults are evaluated at construction, reading strings from the app graph; activities load only
 * when the lambda is invoked, and each invocation fetches again.
 */
data class GetSelleTroBlockContentContext(
  val localizedStrings: LocalizedStrings = AppSupport.getGraph().localizedStrings,
  val preventionActivities: suspend () -> List<PreventionLevelActivity> = {
    getSelectedPreventionLevelActivities(GetPreventionLevelActivitiesContext())
  },
)
