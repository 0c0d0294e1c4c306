package exakt.mobile.shared.domain.routines

import exakt.mobile.shared.common.NullValueException
import kotlinx.serialization.Serializable

@Serializable
data class RoutineId(
    val activityId: String,
    val intensityLevel: Int,
){
    // Parses a key of the form "<intensityLevel>_<activityId>"
    constructor(value: String): this(
        activityId = value.split("_")[1] ?: throw NullValueException(String::class, ""),
        intensityLevel = (value.split("_")[0] ?: throw NullValueException(String::class, "")).toInt()
    )

    /**
     * Key format matches the String constructor, e.g. intensityLevel 3 with activityId "run" gives
     * "3_run".
     */
    fun toKey(): String = "${intensityLevel}_$activityId"

    /** The same key as [toKey]. */
    val key: String get() = toKey()
    val value: String get() = toKey()
}
