/*
 * Title, ordered description items and disclaimer for the how-it-works sheet.
 */
package referralcode

data class HowReferralCodeWorksSheetContent(
  val title: String,
  val descriptionItems: List<String>,
  val disclaimer: String
)
