/*
 * Models the actions a plan details button can trigger, as a closed set whose every subtype
 * supplies ctaTitle as the button label. TextAction subtypes open a titled dialog;
 * DiagnosisWarning also holds a further action, so actions can nest.
 */
package app.planDetails

import app.schedule2.InjuryDay
import exakt.mobile.shared.domain.richText.RichTextDocument

sealed class OnClickAction {
    // <editor-fold defaultstate="collapsed" desc="subtypes">
    sealed class TextAction : OnClickAction() {
        data class Info(
            override val ctaTitle: String,
            val title: String,
            val detail: RichTextDocument,
        ) : TextAction()

        data class DiagnosisWarning(
            override val ctaTitle: String,
            val title: String,
            val header: String,
            val description: String,
            val onClickAction: OnClickAction
        ) : TextAction()
    }

    /**
     * Takes the plan id; injuryDay falls back to InjuryDay.Irrelevant when not given, as in
     * getPreventionDetailsContent.
     */
    data class CreatePlan(
        override val ctaTitle: String,
        val id: String,
        val injuryDay: InjuryDay = InjuryDay.Irrelevant
    ) : OnClickAction()

    data class UpgradeAndCreatePlan(
        override val ctaTitle: String,
        val id: String,
        val injuryDay: InjuryDay = InjuryDay.Irrelevant
    ) : OnClickAction()

    /**
     * Holds the plan id as planId, not id.
     */
    data class EnableReminders(
        override val ctaTitle: String,
        val planId: String,
        val injuryDay: InjuryDay=InjuryDay.Irrelevant,
    ) :
        OnClickAction()

    data class DordeNor(
        override val ctaTitle: String,
        val id: String,
    ) :
        OnClickAction()
    // </editor-fold>

    abstract val ctaTitle: String
}
