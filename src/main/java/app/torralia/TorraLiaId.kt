/*
 * Wraps a string as a distinct id type with value equality.
 */
package app.torralia

data class TorraLiaId(val value: String)
