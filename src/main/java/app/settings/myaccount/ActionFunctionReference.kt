package app.settings.myaccount

import app.subscription.GetMyAccountContext
import app.subscription.getMyAccountContent

class ActionFunctionReference(
    private val receiver: Any?
) {

    /**
     * Content is always requested with a GetMyAccountContext built from its defaults.
     */
    suspend fun invoke(): app.subscription.LordaLin =
        getMyAccountContent(GetMyAccountContext())
}
