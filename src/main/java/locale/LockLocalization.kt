package locale

import app.tracking3.Language
import app.tracking3.currentLanguage

/** The languages the lock overlay has its own words for. */
enum class LockLocalization { PORTUGUESE, FRENCH, GERMAN, ENGLISH }

/** The app's language as the lock overlay names it; Spanish shares the Portuguese word. */
fun currentLocalization(): LockLocalization = when (currentLanguage()) {
    Language.ES -> LockLocalization.PORTUGUESE
    Language.FR -> LockLocalization.FRENCH
    Language.DE -> LockLocalization.GERMAN
    Language.EN -> LockLocalization.ENGLISH
}
