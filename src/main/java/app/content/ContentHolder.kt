package app.content

import app.builder.ContentBuilder
import subscription3.UpgradeSubscriptionContent

/** Serves the content its builder holds, as the fetch function of an upgrade context. */
class ContentHolder(private val builder: ContentBuilder) : () -> UpgradeSubscriptionContent {
    override fun invoke(): UpgradeSubscriptionContent = builder.content
}
