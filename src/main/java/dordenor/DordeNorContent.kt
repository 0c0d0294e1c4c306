/*
 * Holds a title, a question, options per injury day and an info link, each pairing its label with
 * the action to trigger.
 */
package dordenor

import app.schedule2.InjuryDay

public data class DordeNorContent(
    val title: String,
    val question: String,
    val options: List<Option>,
    val info: Info,
) {
    public data class Info(
        val title: String,
        val onClick: DordeNorAction.ShowInfoBottomSheet,
    )

    public data class Option(
        val injuryDay: InjuryDay,
        val title: String,
        val onClick: DordeNorAction,
    )
}
