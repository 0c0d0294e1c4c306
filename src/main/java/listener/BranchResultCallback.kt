package listener

import deeplink.BranchSdk
import exakt.mobile.android.ui.MainActivity
import org.json.JSONObject

/**
 * Hands the promo code of the deep link the app was opened with (the "promoCode" entry that
 * referral links carry) to the activity's state.
 */
class BranchResultCallback(val activity: MainActivity) : BranchSdk.Callback {
    override fun onInitFinished(referringParams: JSONObject?) {
        val promoCode = referringParams?.optString("promoCode").orEmpty()
        if (promoCode.isNotEmpty()) {
            activity.appState.onExternalPromoCodeReceived(promoCode)
        }
    }
}
