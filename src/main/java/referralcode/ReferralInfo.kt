package referralcode

/** How the referral code works, as the settings screen shows it: a title, the steps and a footnote. */
typealias ReferralInfo = HowReferralCodeWorksSheetContent
