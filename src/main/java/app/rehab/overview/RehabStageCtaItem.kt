/*
 * Pairs a title with an action of any RehabAction subtype.
 */
package app.rehab.overview

data class RehabStageCtaItem(val title: String, val action: RehabAction)
