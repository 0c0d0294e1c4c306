/*
 * Lists the actions a teaser element can trigger. CreatePlan and OpenUrl carry the data needed to
 * carry them out.
 */
package teaser

import app.schedule2.InjuryDay

sealed class TeaserAction {
    data object NavigateToRegularSubscribe : TeaserAction()
    data object ContinueFreeTrial : TeaserAction()
    data class CreatePlan(val planId: String, val injuryDay: InjuryDay) : TeaserAction()
    data class OpenUrl(val url: String) : TeaserAction()
}
