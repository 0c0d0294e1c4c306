/*
 * Models app activities as a serializable sealed hierarchy: a reading activity with article
 * sections, and physical activities that carry weekly scheduling limits and a typed list of
 * routines. kotlinx.serialization picks the concrete class from each SerialName discriminator, so
 * renaming one stops stored or received data from decoding into that class. Physical activities
 * compute their duration lazily. Workout supplies a default rule, and each concrete variant
 * overrides it by delegating to its own fallback class built from the whole activity.
 */
package exakt.mobile.shared.domain.activities

import exakt.mobile.shared.domain.richText.RichTextDocument
import exakt.mobile.shared.domain.routines.Routine
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class Activity {
    /**
     * Each subclass supplies id and title as constructor properties, so code holding any Activity
     * can read them without checking its type.
     */
    abstract val id: String
    abstract val title: String

    /**
     * Reading extends Activity directly, so it has none of the routine, scheduling or duration
     * members of Physical.
     */
    @Serializable
    @SerialName("readingActivity")
    data class Reading(
        override val id: String,
        val name: String,
        override val title: String,
        val summary: RichTextDocument,
        val readingTimeInMin: Int,
        val articleSections: List<ArticleSection>,
        val isPinned: Boolean,
        val position: Int
    ) : Activity()


    @Serializable
    sealed class Physical : Activity() {
        abstract val priority: Int
        abstract val order: Int
        abstract val importance: PhysicalActivityImportance
        abstract val restDays: Int
        abstract val routines: List<Routine>
        abstract val excludedActivityIdList: List<String>
        abstract val maxLevel: Int
        abstract val minTimesWeek: Int
        abstract val maxTimesWeek: Int
        abstract val durationInMin: Int
        abstract val prevalence: PhysicalActivityPrevalence
        abstract val deprecatedBy: String?

        val maxRoutineDuration: Int by lazy {
            // Takes the longest routine estimate, so routines of 20 and 35 minutes give 35, and an
            // empty list gives 0.
            return@lazy routines.maxOfOrNull { it.estimatedDuration } ?: 0
        }

        @Serializable
        sealed class Workout : Physical() {
            abstract val workoutType: WorkoutType
            abstract val manualTotalDurationInMin: Int?
            override val durationInMin: Int by lazy {
                // The elvis operator only replaces null, so a manual value of 0 stays 0. A null
                // manual value with routines of 20 and 35 minutes gives 35.
                return@lazy this.manualTotalDurationInMin
                        ?: this.maxRoutineDuration
            }

            /**
             * The JSON keys durationInMin and isDeprecatedBy map to manualTotalDurationInMin and
             * deprecatedBy, and routines must be V1 workout routines.
             */
            @Serializable
            @SerialName("workoutActivity")
            data class V1(
                override val id: String,
                val name: String,
                val description: RichTextDocument,
                override val title: String,
                override val workoutType: WorkoutType,
                @SerialName("durationInMin")
                override val manualTotalDurationInMin: Int?,
                override val maxLevel: Int,
                override val restDays: Int,
                override val priority: Int,
                override val order: Int,
                override val importance: PhysicalActivityImportance,
                override val routines: List<Routine.WorkoutRoutine.WorkoutRoutineV1>,
                override val excludedActivityIdList: List<String>,
                override val minTimesWeek: Int,
                override val maxTimesWeek: Int,
                override val prevalence: PhysicalActivityPrevalence,
                @SerialName("isDeprecatedBy") override val deprecatedBy: String?,
            ) : Physical.Workout() {
                /**
                 * This replaces the Workout default, so V1 durations come only from
                 * WorkoutV1FallbackValue, which receives the whole activity.
                 */
                override val durationInMin: Int by lazy {
                    return@lazy WorkoutV1FallbackValue(this).invoke()
                }
            }

            /**
             * V2 is V1's field set without description, plus groupId and a nullable areaOfFocus.
             * Its routines must be V2 workout routines.
             */
            @Serializable
            @SerialName("workoutActivityV2")
            data class V2(
                override val id: String,
                val groupId: String,
                val name: String,
                override val title: String,
                override val workoutType: WorkoutType,
                @SerialName("durationInMin")
                override val manualTotalDurationInMin: Int?,
                override val maxLevel: Int,
                override val restDays: Int,
                override val priority: Int,
                override val order: Int,
                override val importance: PhysicalActivityImportance,
                override val routines: List<Routine.WorkoutRoutine.WorkoutRoutineV2>,
                override val excludedActivityIdList: List<String>,
                override val minTimesWeek: Int,
                override val maxTimesWeek: Int,
                override val prevalence: PhysicalActivityPrevalence,
                @SerialName("isDeprecatedBy") override val deprecatedBy: String?,
                val areaOfFocus: AreaOfFocus?,
            ) : Physical.Workout() {
                /**
                 * This overrides the Workout default in the same way, delegating to
                 * WorkoutV2FallbackValue.
                 */
                override val durationInMin: Int by lazy {
                    return@lazy WorkoutV2FallbackValue(this).invoke()
                }
            }
        }

        /**
         * SelleBex extends Physical directly, so it has no manualTotalDurationInMin and never uses
         * the Workout duration rule.
         */
        @Serializable
        @SerialName("selleBexActivity")
        data class SelleBex(
            override val id: String,
            val name: String,
            override val title: String,
            val description: RichTextDocument,
            override val maxLevel: Int,
            override val priority: Int,
            override val order: Int,
            override val importance: PhysicalActivityImportance,
            override val restDays: Int,
            override val routines: List<Routine.SelleBexRoutine>,
            override val excludedActivityIdList: List<String>,
            override val minTimesWeek: Int,
            override val maxTimesWeek: Int,
            override val prevalence: PhysicalActivityPrevalence,
            @SerialName("isDeprecatedBy") override val deprecatedBy: String?,
        ) : Physical() {
            /**
             * Run and walk activities take no manual duration. The value always comes from
             * SelleBexMaxValue.
             */
            override val durationInMin: Int by lazy {
                return@lazy SelleBexMaxValue(this).invoke()
            }
        }
    }
}
