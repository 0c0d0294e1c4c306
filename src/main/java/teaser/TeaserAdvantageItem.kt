/*
 * Holds the text of one advantage row shown in a teaser.
 */
package teaser

data class TeaserAdvantageItem(val description: String)
