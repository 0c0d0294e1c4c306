/*
 * Builds the referral screen content from the current referral link and localized strings, and
 * returns null when there is no link. The link is fetched once through the context. The
 * how-it-works CTA and sheet are then assembled from string entries and wrapped, together with the
 * code and deeplink, into one result.
 */
package referralcode

import app.strings.replacePlaceholders

suspend fun getReferralCodeContent(
  context: GetReferralCodeContentContext
): ReferralCodeContent? =
  context.referralCodeLink()?.let { referralCodeLink ->
    val settingsReferralCode = context.localizedStrings.settingsReferralCode

    val pageTitle = settingsReferralCode.title

    val howItWorksTitle = settingsReferralCode.howItWorksCta
    val howItWorksSheetTitle =
      context.localizedStrings.settingsReferralCode.howItWorksTitle
    // Description items keep this order: first entry, then second.
    val howItWorksSheetDescription =
      listOf(
        settingsReferralCode.howItWorksDescription1,
        settingsReferralCode.howItWorksDescription2
      )
    val howItWorksSheetDisclaimer =
      context.localizedStrings.settingsReferralCode.howItWorksDisclaimer
    val howItWorksSheetContent =
      HowReferralCodeWorksSheetContent(
        title = howItWorksSheetTitle,
        descriptionItems = howItWorksSheetDescription,
        disclaimer = howItWorksSheetDisclaimer
      )
    val howReferralCodeWorksContent =
      HowReferralCodeWorksContent(
        ctaTitle = howItWorksTitle,
        sheetContent = howItWorksSheetContent
      )

    // The friends line appears only once someone has joined: a count of 3 replaces the count
    // placeholder with 3, while 0 yields null.
    val friendsWhoJoinedText =
      if (referralCodeLink.refereesCount > 0) {
        val friendsWhoJoinedCountString =
          context.localizedStrings.settingsReferralCode.friendsWhoJoined
        val friendsWhoJoinedCount = referralCodeLink.refereesCount.toString()
        friendsWhoJoinedCountString.replacePlaceholders(mapOf("<count>" to friendsWhoJoinedCount))
      } else {
        null
      }

    val result =
      ReferralCodeContent(
        code = referralCodeLink.referralCode,
        link = referralCodeLink.deeplink,
        title = pageTitle,
        copyCta = settingsReferralCode.copyCta,
        howItWorksContent = howReferralCodeWorksContent,
        friendsWhoJoined = friendsWhoJoinedText
      )
    result
  }
