/*
 * Label text for the optional trial badge on subscribed content.
 */
package app.subscription

public data class TrialBadge(
    public val title: String
)
