package app.strings

import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import localization.LocalizedStringsProvider

/**
 * The settings screen's texts in the app's current language, grouped as the screen reads them:
 * the debug menu, the support dialog and the common labels.
 */
object Strings {
    fun current(): SupportStrings = SupportStrings(LocalizedStringsProvider.get())

    fun format(template: String, values: Map<String, String>): String = LocalizedStringsProvider.format(template, values)
}

class SupportStrings(strings: LocalizedStrings) {
    val debugMenu = DebugMenu(strings.debug.mode, strings.debug.modeDescription, strings.debug.modeMessage)
    val supportDialog = SupportDialog(
        strings.giveUsFeedback.dialogTitle,
        strings.giveUsFeedback.dialogContactUsDescription,
        strings.giveUsFeedback.dialogRateDescription,
    )
    val common = Common(strings.generic.cancel, strings.settings.googlePlay, strings.settings.contactUs)

    class DebugMenu(val title: String, val description: String, val enabledToast: String)
    class SupportDialog(val title: String, val contactMessage: String, val rateMessage: String)
    class Common(val cancel: String, val storeName: String, val contactUs: String)
}
