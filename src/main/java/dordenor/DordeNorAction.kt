/*
 * Sealed set of actions that a content option or info link can trigger, so a when over them must
 * cover all four.
 */
package dordenor

import app.schedule2.InjuryDay

public sealed class DordeNorAction {
    public data class ShowInfoBottomSheet(
        val title: String,
        val info: String,
    ) : DordeNorAction()

    /**
     * The three plan actions each carry the chosen injury day with the plan id.
     */
    public data class EnableReminders(
        val injuryDay: InjuryDay,
        val planId: String,
    ) : DordeNorAction()

    public data class CreatePlan(
        val injuryDay: InjuryDay,
        val planId: String,
    ) : DordeNorAction()

    public data class UpgradeAndCreatePlan(
        val injuryDay: InjuryDay,
        val planId: String,
    ) : DordeNorAction()
}
