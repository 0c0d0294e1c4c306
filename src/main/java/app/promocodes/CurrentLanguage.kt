package app.promocodes

import app.data.Localisator
import app.tracking3.Language

/** The settings language, as the texts written into the code name it. */
fun currentLanguage(): Localisator.Language = when (app.tracking3.currentLanguage()) {
    Language.EN -> Localisator.Language.English
    Language.FR -> Localisator.Language.French
    Language.DE -> Localisator.Language.German
    Language.ES -> Localisator.Language.Spanish
}
