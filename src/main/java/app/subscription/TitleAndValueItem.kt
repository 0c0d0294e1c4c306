/*
 * One labelled row of the banner: a title beside its shown value.
 */
package app.subscription

public data class TitleAndValueItem(
    public val title: String,
    public val value: String
)
