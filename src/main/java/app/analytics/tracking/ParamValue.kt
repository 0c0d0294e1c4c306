/*
 * Typed param values for AnalyticsEvent, either an Int or a String. Only string values are
 * length-checked by AnalyticsEvent. The companion offers factory aliases typed as the base class.
 */
package app.analytics.tracking

sealed class ParamValue(open val value: Any) {

    data class NumericParamValue(override val value: Int) : ParamValue(value)
    class StringParamValue(override val value: String) : ParamValue(value)

    /** The values under the names some callers give them. */
    companion object {
        /**
         * StringValue and Text both build a StringParamValue; IntValue builds a NumericParamValue.
         */
        fun StringValue(value: String): ParamValue = StringParamValue(value)
        fun IntValue(value: Int): ParamValue = NumericParamValue(value)
        fun Text(value: String): ParamValue = StringParamValue(value)
    }
}
