package app.rotary

/**
 * Input event representing scroll from a rotary device.
 *
 * @property verticalScrollPixels A floating point value for amount of pixels that should be scrolled
 *                        vertically based on the input.
 * @property horizontalScrollPixels A floating point value for amount of pixels that should be scrolled
 *                          horizontally based on the input.
 * @property deviceId The id for the device where this event occurred.
 * @property uptimeMillis The time in millis when this event occurred.
 */
class RotaryScrollEvent(
    val verticalScrollPixels: Float,
    val horizontalScrollPixels: Float,
    val deviceId: Int,
    val uptimeMillis: Long
) {
    /**
     * All four fields must match, so equal scroll amounts from another device or at another time
     * count as a different event.
     */
    override fun equals(other: Any?): Boolean {
        return other is RotaryScrollEvent &&
            other.verticalScrollPixels == verticalScrollPixels &&
            other.horizontalScrollPixels == horizontalScrollPixels &&
            other.uptimeMillis == uptimeMillis &&
            other.deviceId == deviceId
    }

    /**
     * Folds in the same four fields that equals compares, each step multiplying the previous
     * result by 31.
     */
    override fun hashCode(): Int {
        var result = verticalScrollPixels.hashCode()
        result = 31 * result + horizontalScrollPixels.hashCode()
        result = 31 * result + uptimeMillis.hashCode()
        result = 31 * result + deviceId.hashCode()
        return result
    }

    override fun toString(): String {
        return "RotaryScrollEvent(verticalScrollPixels=$verticalScrollPixels," +
            "horizontalScrollPixels=$horizontalScrollPixels,uptimeMillis=$uptimeMillis,deviceId=$deviceId)"
    }
}
