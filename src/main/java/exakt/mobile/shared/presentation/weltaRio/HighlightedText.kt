/*
 * Pairs a text with the part of it to highlight.
 */
package exakt.mobile.shared.presentation.weltaRio

data class HighlightedText(val text: String, val highlight: String)
