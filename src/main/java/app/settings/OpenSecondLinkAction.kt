/*
 * Click action passing the navigator, the referral item's copyCta, the second-link label from the
 * registry and the view model to resetOnRetry.
 */
package app.settings

import referralcode.ReferralCodeContent
import app.graph.Registry
import app.startup2.MainActivityViewModel

internal class OpenSecondLinkAction(
    private val navigator: u0.h0_2,
    private val item: ReferralCodeContent,
    private val viewModel: MainActivityViewModel,
) : () -> Unit {
    override fun invoke() {
        resetOnRetry(navigator, item.copyCta, Registry.instance().texts().referral.secondLinkLabel, viewModel)
    }
}
