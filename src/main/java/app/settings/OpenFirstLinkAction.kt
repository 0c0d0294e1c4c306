/*
 * Click action passing the navigator, the referral link, the first-link label from the registry
 * and the view model to resetOnRetry each time it runs.
 */
package app.settings

import referralcode.ReferralCodeContent
import app.graph.Registry
import app.startup2.MainActivityViewModel

internal class OpenFirstLinkAction(
    private val navigator: u0.h0_2,
    private val item: ReferralCodeContent,
    private val viewModel: MainActivityViewModel,
) : () -> Unit {
    override fun invoke() {
        resetOnRetry(navigator, item.link, Registry.instance().texts().referral.firstLinkLabel, viewModel)
    }
}
