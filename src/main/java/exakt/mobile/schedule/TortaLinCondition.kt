/*
 * Holds a message together with a flag telling whether it is met.
 */
package exakt.mobile.schedule

data class TortaLinCondition(val message: String, val isMet: Boolean)
