package listener

import exakt.mobile.android.ui.MainActivity
import io.branch.referral.Branch
import io.branch.referral.BranchError
import org.json.JSONObject

/**
 * Hands the promo code of the deep link the app was opened with (the "promoCode" entry that
 * referral links carry) to the activity's state.
 */
class BranchResultCallback(val activity: MainActivity) : Branch.BranchReferralInitListener {
    override fun onInitFinished(referringParams: JSONObject?, error: BranchError?) {
        val promoCode = referringParams?.optString("promoCode").orEmpty()
        if (promoCode.isNotEmpty()) {
            activity.appState.onExternalPromoCodeReceived(promoCode)
        }
    }
}
