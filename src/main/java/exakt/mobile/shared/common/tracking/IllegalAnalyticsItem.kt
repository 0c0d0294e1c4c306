/*
 * Exception describing an analytics item whose value is too long, reporting name, actual length,
 * limit and full value.
 */
package exakt.mobile.shared.common.tracking

data class IllegalAnalyticsItem(
    val itemName: String,
    val itemValue: String,
    val maxLength: Int,
) : IllegalArgumentException(
    "Analytics - The $itemName value is too long: ${itemValue.length}.\nMaximum length accepted: $maxLength.\nActual value: $itemValue",
)
