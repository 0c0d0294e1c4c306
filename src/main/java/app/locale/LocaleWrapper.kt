/*
 * Thin wrapper exposing a Locale's language code and BCP 47 language tag.
 */
package app.locale

import java.util.Locale

class LocaleWrapper(val locale: Locale) {

    fun getLanguage(): String {
        return locale.language
    }

    fun getLanguageTag(): String {
        return locale.toLanguageTag()
    }
}
