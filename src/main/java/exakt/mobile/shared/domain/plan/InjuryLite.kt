/*
 * A lighter counterpart of Injury, serialized under "injuryLite", that refers to its training plan
 * only by trainingPlanId. It overrides name and description from PlanLite, and its availability
 * follows its deprecated flag.
 */
package exakt.mobile.shared.domain.plan

import exakt.mobile.shared.domain.plan.bodyPart.BodyPart
import exakt.mobile.shared.domain.richText.RichTextDocument
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import languages.LanguageCodes

/**
 * As in Injury, excludedLanguages is parsed from excludedLanguagesInternal at construction and is
 * never serialized. Being declared in the body, it is left out of equals, hashCode and toString.
 */
@Serializable
@SerialName("injuryLite")
public data class InjuryLite(
    override val id: String,
    override val name: String,
    override val title: String,
    override val description: RichTextDocument,
    val symptoms: RichTextDocument,
    val whenToSeeADoctor: RichTextDocument,
    val causes: RichTextDocument,
    val treatmentAndPrevention: RichTextDocument,
    val trainingPlanId: String,
    override val imageUrl: String,
    val bodyParts: List<BodyPart>,
    val shouldRest48h: Boolean,
    @SerialName("excludedLanguages")
    val excludedLanguagesInternal: List<String>,
    override val deprecated: Boolean,
) : PlanLite() {
    // Parsed form of the excluded language codes
    @Transient
    val excludedLanguages = LanguageCodes.parse(excludedLanguagesInternal)

    /**
     * Computed on each read, so deprecated true yields false and a deprecated entry reports itself
     * unavailable.
     */
    override val isAvailable: Boolean get() = deprecated.not()
}
