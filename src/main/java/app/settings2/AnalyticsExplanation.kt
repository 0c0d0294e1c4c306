/*
 * Wraps a single RichTextDocument as an analytics explanation, compared by content.
 */
package app.settings2

import exakt.mobile.shared.domain.richText.RichTextDocument

data class AnalyticsExplanation(val content: RichTextDocument)
