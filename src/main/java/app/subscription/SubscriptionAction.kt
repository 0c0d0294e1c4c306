/*
 * The actions the subscription screen can trigger: open the regular subscribe flow, open a
 * manage-subscription URL, or restore a purchase.
 */
package app.subscription

sealed class SubscriptionAction {
    public object NavigateToRegularSubscribe : SubscriptionAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NavigateToRegularSubscribe) return false
            return true
        }

        override fun hashCode(): Int {
            // Any constant works here because the object has one instance and equals only matches
            // its own type.
            return -1940943586
        }

        override fun toString(): String {
            return "NavigateToRegularSubscribe"
        }
    }

    /**
     * Data class, so two actions with the same url are equal.
     */
    public data class NavigateToManageSubscription(
        public val url: String
    ) : SubscriptionAction()

    public object RestorePurchase : SubscriptionAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RestorePurchase) return false
            return true
        }

        override fun hashCode(): Int {
            return -1574223861
        }

        override fun toString(): String {
            return "RestorePurchase"
        }
    }
}
