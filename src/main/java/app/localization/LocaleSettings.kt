package app.localization

/** The settings language, for the texts that screens choose by language. */
object LocaleSettings {
    fun currentLanguage(): app.tracking3.Language = app.tracking3.currentLanguage()
}
