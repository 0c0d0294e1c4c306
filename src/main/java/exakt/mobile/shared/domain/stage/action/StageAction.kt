/*
 * Models a stage being started or completed as a sealed serializable hierarchy, so
 * kotlinx.serialization can encode either variant and tell them apart when decoding.
 */
package exakt.mobile.shared.domain.stage.action

import exakt.mobile.shared.domain.date.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class StageAction {

    abstract val stageId: String

    abstract val date: LocalDate

    abstract val creationTimestamp: Long

    /**
     * The serial name is the type discriminator in encoded data, so renaming it stops data encoded
     * under the old name from decoding.
     */
    @Serializable
    @SerialName("stageActionStart")
    data class Start(
        override val stageId: String,
        override val date: LocalDate,
        override val creationTimestamp: Long,
    ) : StageAction()

    @Serializable
    @SerialName("stageActionComplete")
    data class Complete(
        override val stageId: String,
        override val date: LocalDate,
        override val creationTimestamp: Long,
    ) : StageAction()
}
