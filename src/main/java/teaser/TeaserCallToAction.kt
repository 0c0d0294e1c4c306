/*
 * Holds a teaser button's label and the action it triggers.
 */
package teaser

data class TeaserCallToAction(
    val title: String,
    val action: TeaserAction,
)
