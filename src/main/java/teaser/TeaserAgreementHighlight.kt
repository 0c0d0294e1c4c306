/*
 * Pairs highlighted agreement text with the action that tapping it triggers.
 */
package teaser

data class TeaserAgreementHighlight(val text: String, val action: TeaserAction)
