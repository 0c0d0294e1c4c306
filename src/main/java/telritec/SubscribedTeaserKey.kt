/*
 * Navigation destination key; its value matches SubscribedTeaserRoute's route pattern.
 */
package telritec

import app.navigation.Destination

object SubscribedTeaserKey : Destination {
    override val value: String
        get() = "subscribedTeaser"
}
