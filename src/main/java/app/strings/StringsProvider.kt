package app.strings

import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import exakt.mobile.shared.data.strings.entities.Timer
import localization.LocalizedStringsProvider

/** The strings of the app's current language, for the UI kit. */
object StringsProvider {
    fun current(): KitStrings = KitStrings(LocalizedStringsProvider.get())
}

/** The current language's strings as the UI kit reads them. */
class KitStrings(val strings: LocalizedStrings) {
    /** The labels of the player's icons (play, pause, next, ...), which the timer strings hold. */
    val icons: Timer get() = strings.timer
}
