/*
 * Converts a Compose locale list into Android platform locales, keeping their order, and either
 * wraps them in a LocaleSpan or sets them on a text paint.
 */
package text.spans

import android.os.LocaleList
import android.text.style.LocaleSpan
import androidx.compose.ui.text.intl.AndroidLocale
import androidx.compose.ui.text.platform.AndroidTextPaint

object LocaleSpans {
    fun createLocaleSpan(state: androidx.compose.ui.text.intl.LocaleList): Any {
        // Each entry's platform locale must be an AndroidLocale, or the cast throws.
        val locales = state.map { (it.platformLocale as AndroidLocale).javaLocale }.toTypedArray()
        return LocaleSpan(LocaleList(*locales))
    }

    fun applyLocales(textPaint: AndroidTextPaint, state: androidx.compose.ui.text.intl.LocaleList) {
        val locales = state.map { (it.platformLocale as AndroidLocale).javaLocale }.toTypedArray()
        textPaint.setTextLocales(LocaleList(*locales))
    }
}
