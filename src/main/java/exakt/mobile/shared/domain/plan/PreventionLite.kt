/*
 * Models prevention plans as a sealed PlanLite family with two serializable shapes;
 * kotlinx.serialization picks V1 or V2 by each subclass's serial name.
 */
package exakt.mobile.shared.domain.plan

import exakt.mobile.shared.domain.richText.RichTextDocument
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class PreventionLite : PlanLite() {
    /**
     * A plan is available exactly when it is not deprecated, so deprecated = true gives
     * isAvailable = false for either version.
     */
    override val isAvailable: Boolean get() = deprecated.not()

    /**
     * Tagged preventionLite; renaming this would stop data written under that name from decoding
     * as V1.
     */
    @Serializable
    @SerialName("preventionLite")
    data class V1(
        override val id: String,
        override val name: String,
        override val title: String,
        override val description: RichTextDocument,
        val howDoesItWork: RichTextDocument,
        val whereToStart: RichTextDocument,
        val preventionIsMultifaceted: RichTextDocument,
        val trainingPlanId: String,
        override val imageUrl: String,
        override val deprecated: Boolean
    ) : PreventionLite()

    /**
     * Tagged preventionLiteV2; it drops V1's whereToStart and adds planDuration and
     * whoCanUseThisPlan.
     */
    @Serializable
    @SerialName("preventionLiteV2")
    data class V2(
        override val id: String,
        override val name: String,
        override val title: String,
        override val description: RichTextDocument,
        val howDoesItWork: RichTextDocument,
        val planDuration: RichTextDocument,
        val preventionIsMultifaceted: RichTextDocument,
        val whoCanUseThisPlan: RichTextDocument,
        val trainingPlanId: String,
        override val imageUrl: String,
        override val deprecated: Boolean
    ) : PreventionLite()
}
