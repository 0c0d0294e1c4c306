/*
 * Wraps a single RichTextDocument as a Crashlytics explanation, compared by content.
 */
package app.settings2

import exakt.mobile.shared.domain.richText.RichTextDocument

data class CrashlyticsExplanation(val content: RichTextDocument)
