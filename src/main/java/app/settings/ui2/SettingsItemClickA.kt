/*
 * Turns a no-argument click into onClick with the terms-and-conditions item's action, read from
 * state on each call.
 */
package app.settings.ui2

import app.settings2.LegalNoticeContent
import app.settings2.LegalNoticeNavigation

class SettingsItemClickA(
    private val onClick: (LegalNoticeNavigation) -> Unit,
    private val state: LegalNoticeContent
) : () -> Unit {
    override fun invoke() {
        onClick(state.termsAndConditionItem.action)
    }
}
