/*
 * Referral screen data; friendsWhoJoined is null when nobody has joined.
 */
package referralcode

data class ReferralCodeContent(
  val code: String,
  val link: String,
  val title: String,
  val copyCta: String,
  val howItWorksContent: HowReferralCodeWorksContent,
  val friendsWhoJoined: String?
)
