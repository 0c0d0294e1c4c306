package app.settings.myaccount

import app.graph.Registry.Holder
import app.subscription.GetMyAccountContext
import app.subscription.getMyAccountContent

class ActionFunctionReference(
    private val receiver: Holder.Value
) {

    /**
     * Content is always requested with a GetMyAccountContext built from null.
     */
    suspend fun invoke(): Any? =
        getMyAccountContent(GetMyAccountContext(null))
}
