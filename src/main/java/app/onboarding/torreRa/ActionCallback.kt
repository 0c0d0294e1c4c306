package app.onboarding.torreRa

import torrera.TorreRaContent
import app.settings2.SettingsContent

/**
 * kind picks the payload type. 0 expects TorreRaContent and sends onYesAction. Any other
 * value expects SettingsContent and sends contactUs.action. A mismatched payload throws
 * ClassCastException on invoke.
 */
internal class ActionCallback(
    private val kind: Int,
    private val callback: (Nothing) -> Unit,
    private val payload: Any
) : () -> Unit {
    /**
     * The callback cast cannot be checked at runtime because of type erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> (callback as (Any?) -> Unit)((payload as TorreRaContent).onYesAction)
            else -> (callback as (Any?) -> Unit)((payload as SettingsContent).contactUs.action)
        }
    }
}
