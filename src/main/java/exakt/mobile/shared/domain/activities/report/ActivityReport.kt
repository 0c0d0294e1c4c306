/*
 * Models completed-activity reports as a sealed serializable hierarchy, which
 * kotlinx.serialization encodes and decodes polymorphically by each subtype's serial name. Every
 * report has an id, a completion date and a creation timestamp, and physical reports add intensity
 * and a next-session decision.
 */
package exakt.mobile.shared.domain.activities.report

import exakt.mobile.shared.domain.date.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import report.Difficulty
import report.EffortLevel
import report.NextSessionDecision
import report.ReportedTechniqueControl

@Serializable
sealed class ActivityReport {
    abstract val id: String
    abstract val completionDate: LocalDate
    /**
     * Each concrete report defaults this to Long.MAX_VALUE, so data decoded without the field gets
     * that value instead of failing.
     */
    abstract val creationTimestamp: Long

    @Serializable
    sealed class PhysicalActivityReport : ActivityReport() {
        abstract val intensityLevel: Int
        abstract val nextSessionDecision: NextSessionDecision

        /**
         * The serial names act as stored type discriminators, so renaming one would stop existing
         * data of that type from decoding.
         */
        @Serializable
        @SerialName("physicalActivityReport")
        data class V1(
            override val id: String,
            override val completionDate: LocalDate,
            override val intensityLevel: Int,
            val wasPainful: Boolean,
            val reportedDifficulty: Difficulty,
            override val nextSessionDecision: NextSessionDecision,
            override val creationTimestamp: Long = Long.MAX_VALUE,
        ) : PhysicalActivityReport()

        @Serializable
        @SerialName("physicalActivityReportV2")
        data class V2(
            override val id: String,
            override val completionDate: LocalDate,
            override val intensityLevel: Int,
            val reportedTechniqueControl: ReportedTechniqueControl,
            val reportedEffortLevel: EffortLevel,
            override val nextSessionDecision: NextSessionDecision,
            override val creationTimestamp: Long = Long.MAX_VALUE,
        ) : PhysicalActivityReport()
    }

    /**
     * Carries only the shared fields.
     */
    @Serializable
    @SerialName("readingActivityReport")
    data class ReadingActivityReport(
        override val id: String,
        override val completionDate: LocalDate,
        override val creationTimestamp: Long = Long.MAX_VALUE,
    ) : ActivityReport()
}
