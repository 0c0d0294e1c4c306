/*
 * Function forms of a physical activity's duration and reference check.
 */
package exakt.mobile.shared.domain.activities

fun Activity.Physical.duration(): Int = duration

fun Activity.Physical.isDeprecated(): Boolean = hasReference()
