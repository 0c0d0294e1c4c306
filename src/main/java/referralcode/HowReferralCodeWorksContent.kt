/*
 * Pairs the how-it-works call-to-action label with its sheet content.
 */
package referralcode

data class HowReferralCodeWorksContent(
  val ctaTitle: String,
  val sheetContent: HowReferralCodeWorksSheetContent
)
