/*
 * Sealed call-to-action type; every subtype must supply a title.
 */
package app.sellebex.summary

sealed class Cta {
    abstract val title: String

    data class Accept(override val title: String) : Cta()
}
