/*
 * Describes an injury as a serializable Plan that carries its full Rehab training plan, rich-text
 * sections and body parts. Its language exclusion list arrives as raw strings and is parsed once
 * for each instance.
 */
package exakt.mobile.shared.domain.plan

import exakt.mobile.shared.domain.plan.bodyPart.BodyPart
import exakt.mobile.shared.domain.richText.RichTextDocument
import exakt.mobile.shared.domain.trainingPlan.TrainingPlan
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import languages.LanguageCodes

/**
 * Encoded and decoded under the serial name "injury". The JSON key excludedLanguages fills
 * excludedLanguagesInternal. The transient parsed list is never written, and it is rebuilt
 * whenever an instance is constructed, including by copy or decoding. As a body property, it takes
 * no part in equals, hashCode or toString.
 */
@Serializable
@SerialName("injury")
public data class Injury(
    override val id: String,
    val name: String,
    override val title: String,
    val description: RichTextDocument,
    val symptoms: RichTextDocument,
    val whenToSeeADoctor: RichTextDocument,
    val causes: RichTextDocument,
    val treatmentAndPrevention: RichTextDocument,
    override val trainingPlan: TrainingPlan.Rehab,
    override val imageUrl: String,
    val bodyParts: List<BodyPart>,
    val shouldRest48h: Boolean,
    @SerialName("excludedLanguages")
    val excludedLanguagesInternal: List<String>,
) : Plan() {
    // Parsed form of the excluded language codes
    @Transient
    val excludedLanguages = LanguageCodes.parse(excludedLanguagesInternal)
}
