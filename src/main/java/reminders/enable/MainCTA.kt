/*
 * Continue-button data: its label, plus the plan and injury day.
 */
package reminders.enable

import app.schedule2.InjuryDay

data class MainCTA(val title: String, val planId: String, val injuryDay: InjuryDay)
