package app.builder

import subscription3.UpgradeSubscriptionContent

/** Collects the fixed upgrade content that a ContentHolder serves. */
class ContentBuilder {
    lateinit var content: UpgradeSubscriptionContent
}
