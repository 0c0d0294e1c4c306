/*
 * Serializable dated actions form a sealed hierarchy, with each subtype stored under its serial
 * name. A subtype supplies a key, an execution date and a suspend block. Equality and hashing rest
 * on the key alone, so actions with equal keys count as duplicates in sets and maps.
 */
package exakt.mobile.shared.domain.futureActions

import app.torralia.TorraLiaId
import app.stage.completeAndStartStage
import app.date.DateFormatter
import exakt.mobile.shared.domain.date.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
sealed class TorraLia {

    /**
     * Identifies the action; actions with equal keys are equal.
     */
    abstract val key: TorraLiaId
    abstract val executionDate: LocalDate
    abstract val executionBlock: suspend () -> Unit

    /**
     * Runs the caller's block first; if that block throws, the action's own block is skipped.
     */
    internal suspend fun execute(block: suspend () -> Unit) {
        block()
        executionBlock()
    }

    final override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other !is TorraLia) {
            return false
        }
        return other.key == key
    }

    final override fun hashCode(): Int {
        return key.value.hashCode()
    }

    @Serializable
    @SerialName("completeAndStartStage")
    class CompleteAndStartStage(
        val stageToComplete: String,
        val stageToStart: String,
        override val executionDate: LocalDate,
    ) : TorraLia() {
        /**
         * Not serialized, but rebuilt from the fields on decode; stages a and b give a/b/ followed
         * by the formatted date.
         */
        @Transient
        override val key: TorraLiaId = TorraLiaId(
            stageToComplete + "/" + stageToStart + "/" + DateFormatter.format(executionDate)
        )

        @Transient
        override val executionBlock: suspend () -> Unit = {
            completeAndStartStage(
                stageId = stageToStart,
                completedStageId = stageToComplete,
                date = executionDate,
            )
        }
    }
}
