/*
 * Immutable name-to-boolean pair; being a data class, it compares by value.
 */
package app.gate

public data class GateKeeper(val name: String, val value: Boolean)
