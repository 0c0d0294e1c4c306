/*
 * Prevention plans come in two serialized shapes, chosen by their SerialName tag; V1 holds a rehab
 * training plan while V2 holds a prevention one.
 */
package exakt.mobile.shared.domain.plan

import exakt.mobile.shared.domain.richText.RichTextDocument
import exakt.mobile.shared.domain.trainingPlan.TrainingPlan
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("prevention")
sealed class Prevention(): Plan() {

    /**
     * Carries whereToStart text, which V2 replaces with planDuration and whoCanUseThisPlan.
     */
    @Serializable
    @SerialName("prevention")
    data class V1(
        override val id: String,
        val name: String,
        override val title: String,
        val description: RichTextDocument,
        val howDoesItWork: RichTextDocument,
        val whereToStart: RichTextDocument,
        val preventionIsMultifaceted: RichTextDocument,
        override val trainingPlan: TrainingPlan.Rehab,
        override val imageUrl: String,
    ): Prevention()

    /**
     * Tagged "preventionV2" so polymorphic decoding picks this class; its trainingPlan narrows the
     * Plan property to TrainingPlan.Prevention.
     */
    @Serializable
    @SerialName("preventionV2")
    data class V2(
        override val id: String,
        val name: String,
        override val title: String,
        val description: RichTextDocument,
        val howDoesItWork: RichTextDocument,
        val planDuration: RichTextDocument,
        val preventionIsMultifaceted: RichTextDocument,
        val whoCanUseThisPlan: RichTextDocument,
        override val trainingPlan: TrainingPlan.Prevention,
        override val imageUrl: String,
    ): Prevention()
}
