/*
 * Models training routines as a serializable sealed hierarchy whose variants are picked by their
 * SerialName tags when decoding. Each variant supplies its own estimated duration in minutes:
 * SelleBex routines get it through SelleBexTotalDuration, and workout routines get it from their
 * exercise pools. totalDurationInMin combines that estimate with the optional manual total.
 * Durations are lazy delegates, so they are computed on first read after construction and are not
 * written out by the serializer.
 */
package exakt.mobile.shared.domain.routines

import exakt.mobile.shared.domain.activities.WorkoutType
import exakt.mobile.shared.domain.exercisePool.ExercisePool
import exakt.mobile.shared.domain.richText.RichTextDocument
import exakt.mobile.shared.domain.routines.selleBexRoutine.CoolDown
import exakt.mobile.shared.domain.routines.selleBexRoutine.WarmUp
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class Routine {
    abstract val id: RoutineId
    abstract val title: String
    /**
     * Null means no manual total; every variant reads this from the "totalDurationInMin" key.
     */
    abstract val manualTotalDurationInMin: Int?
    abstract val intensityLevel: Int

    abstract val estimatedDuration: Int

    // A manually set total wins over the estimated duration.
    val totalDurationInMin: Int by lazy {
        // For example, a manual 30 with an estimate of 42 yields 30, and a null manual total
        // yields 42; the lazy delegate waits until subclass properties are set, because they are
        // still unset while this base class initializes.
        manualTotalDurationInMin ?: estimatedDuration
    }

    @Serializable
    @SerialName("selleBexRoutine")
    data class SelleBexRoutine(
        override val id: RoutineId,
        val name: String,
        override val title: String,
        override val intensityLevel: Int,
        @SerialName("sessionDescription") val description: RichTextDocument,
        val warmUpWalkDurationMin: Int,
        val runIntervalDurationInMin: Int,
        val walkIntervalDurationInMin: Int,
        val coolDownWalkDurationMin: Int,
        @SerialName("totalDurationInMin") override val manualTotalDurationInMin: Int?,
        val numberOfReps: Int,
        val warmUp: WarmUp,
        val coolDown: CoolDown,
        val painGuide: AssessmentGuide,
        val difficultyGuide: AssessmentGuide,
    ) : Routine() {

        /**
         * SelleBexTotalDuration(this) is the lazy initializer; it runs on first read, after
         * construction has finished.
         */
        override val estimatedDuration: Int by lazy(SelleBexTotalDuration(this))
    }

    @Serializable
    sealed class WorkoutRoutine : Routine() {
        abstract val workoutType: WorkoutType
        abstract val exercisePools: List<ExercisePool>

        /**
         * Shared by both workout versions, so V1 and V2 estimate their duration from their
         * exercise pools in the same way.
         */
        override val estimatedDuration: Int by lazy {
            exercisePools.calculateTotalDuration()
        }

        @Serializable
        @SerialName("workoutRoutine")
        data class WorkoutRoutineV1(
            override val id: RoutineId,
            val name: String,
            override val title: String,
            override val workoutType: WorkoutType,
            @SerialName("totalDurationInMin") override val manualTotalDurationInMin: Int?,
            override val intensityLevel: Int,
            override val exercisePools: List<ExercisePool>,
            val painGuide: AssessmentGuide,
            val difficultyGuide: AssessmentGuide,
        ) : WorkoutRoutine()

        /**
         * Decoded from the "workoutRoutineV2" tag; unlike V1 it carries no pain or difficulty
         * guide, and it adds progression weeks, a description and goals.
         */
        @Serializable
        @SerialName("workoutRoutineV2")
        data class WorkoutRoutineV2(
            override val id: RoutineId,
            val name: String,
            override val title: String,
            override val workoutType: WorkoutType,
            @SerialName("totalDurationInMin") override val manualTotalDurationInMin: Int?,
            override val intensityLevel: Int,
            override val exercisePools: List<ExercisePool>,
            val weeksForProgression: Int,
            val description: RichTextDocument,
            val goals: RichTextDocument,
        ) : WorkoutRoutine()
    }

}
