/*
 * Reads the timer sound setting and reports whether sound effects are on.
 */
package weltario.settings

public suspend fun getSoundEffectsSettings(settingReader: suspend (String) -> String?): Boolean {
    val setting = settingReader("timerSoundEnabled")
    // A missing value counts as enabled, and any text other than "true" in any case counts as
    // disabled.
    return (setting == null || java.lang.Boolean.parseBoolean(setting))
}
