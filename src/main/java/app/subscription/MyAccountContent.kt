package app.subscription

import app.session.AppSupport
import app.analytics.tracking.createViewImpression
import app.common.daysBetween
import app.common.formatDate
import exakt.common.Platform
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.data.strings.entities.MyAccount
import exakt.mobile.shared.domain.date.LocalDate
import localization.LocalizedStringsProvider
import app.trial.Trial
import subscription.PlanAvailability
import subscription.SubscriptionInfo
import subscription.SubscriptionState

suspend fun getMyAccountContent(context: GetMyAccountContext): LordaLin {
    // The impression is tracked on every call, before the state lookup, even if building content
    // later throws.
    AppSupport.graph.tracker.trackEvent(createViewImpression("my_account", emptyMap()))

    // The when is used as a value, so every SubscriptionState needs a branch here.
    return when (context.getUserSubscriptionState()) {
        SubscriptionState.Free -> {
            val joiningDate = getTodayItem(context)
            LordaLin.FreeContent(
                expirationDate = context.localizedStrings.myAccount.let { TitleAndValueItem(it.expiresTitle, it.never) },
                joiningDate = joiningDate
            )
        }
        is SubscriptionState.Subscribed -> getSubscriptionAccountContent(context)
        SubscriptionState.OnTrial -> getTrialAccountContent(context)
        SubscriptionState.Expired -> {
            val joiningDate = getTodayItem(context)
            LordaLin.ExpiredContent(
                joiningDate = joiningDate,
                subscribeItem = context.localizedStrings.myAccount.let { it.upgradeTitle.to(SubscriptionAction.NavigateToRegularSubscribe).let { (title, action) -> ActionItem(title, action) }},
                restoreItem = context.localizedStrings.myAccount.let { it.restoreLinkTitle.to(SubscriptionAction.RestorePurchase2).let { (title, action) -> ActionItem(title, action) }}
            )
        }
    }
}

private suspend fun getSubscriptionAccountContent(context: GetMyAccountContext): LordaLin {
    val selectedPlan = context.selectedPlan()
    val planAvailability = context.planAvailability(selectedPlan.id)

    // Upgrade content returns early, so the trial badge built below never appears in it.
    if (planAvailability == PlanAvailability.UpgradeRequired) {
        // A missing subscription after the availability check is treated as an error, not as a
        // free state.
        val subscriptionInfo = context.subscriptionProvider.clearCache() ?: throw NullValueException(SubscriptionInfo::class, "The subscription must exist at this point")
        return LordaLin.UpgradeContent(
            selectedPlan = getPeriodItem(context, subscriptionInfo),
            renewOrExpirationDate = getRenewalItem(context, subscriptionInfo),
            joiningDate = getTodayItem(context),
            subscriptionSection = buildManageAction(context, subscriptionInfo),
            warning = context.localizedStrings.myAccount.let(MyAccount::upgradeWarning),
            subscribeItem = context.localizedStrings.myAccount.let { res -> res.upgradeSubscribeButton.to(SubscriptionAction.NavigateToRegularSubscribe).let { (title, action) -> ActionItem(title, action) } }
        )
    }

    val subscriptionInfo = context.subscriptionProvider.clearCache() ?: throw NullValueException(SubscriptionInfo::class, "The subscription must exist at this point")

    return LordaLin.SubscribedContent(
        trialBadge = if(subscriptionInfo.isInTrial) TrialBadge(title = context.localizedStrings.myAccount.trialBadge) else null,
        selectedPlan = getPeriodItem(context, subscriptionInfo),
        renewOrExpirationDate = getRenewalItem(context, subscriptionInfo),
        joiningDate = getTodayItem(context),
        subscriptionSection = buildManageAction(context, subscriptionInfo)
    )
}

private suspend fun getTrialAccountContent(context: GetMyAccountContext): LordaLin {
    // The trial state requires a stored trial; a missing one throws.
    val trial = context.getTrial() ?: throw NullValueException(Trial::class, "Trial is expected to exist at this point")
    val today = getTodayItem(context)
    return LordaLin.TrialContent(
        joiningDate = today,
        remainingDays = context.localizedStrings.let { myAccount -> myAccount.myAccount.remainingDaysTitle.to(("${daysBetween(trial.expirationDate, context.today).toInt() + 1} ${myAccount.generic.days}")) }.let {(title, value) -> TitleAndValueItem(title, value) },
        subscribeItem = context.localizedStrings.let { res -> res.myAccount.upgradeTitle.to(SubscriptionAction.NavigateToRegularSubscribe).let { (title, action) -> ActionItem(title, action) } },
        restoreItem = context.localizedStrings.let { res -> res.myAccount.restoreLinkTitle.to(SubscriptionAction.RestorePurchase2).let { (title, action) -> ActionItem(title, action) } }
    )
}

private fun buildManageAction(context: GetMyAccountContext, subscriptionInfo: SubscriptionInfo): SubscriptionSection? {
    // No manage section is built without an expiration date or for gifted subscriptions.
    subscriptionInfo.expirationDate ?: return null
    if (subscriptionInfo.isGifted) return null
    val myAccount = context.localizedStrings.myAccount
    val manageUrl = subscriptionInfo.managementUrl

    return if (subscriptionInfo.willRenew) {
        SubscriptionSection.RenewalOn(
            info = myAccount.let(MyAccount::subscribedRenewalOnInfoMessage),
            action = getManageAction(context, manageUrl)
        )
    }
    else {
        SubscriptionSection.RenewalOff(
            proposal = myAccount.let(MyAccount::subscribedRenewalOffProposalMessage),
            action = getManageAction(context, manageUrl),
            info = myAccount.let(MyAccount::subscribedRenewalOffInfoMessage)
        )
    }
}
private fun getPeriodItem(context: GetMyAccountContext, subscriptionInfo: SubscriptionInfo): TitleAndValueItem {
    // Months are value times monthsPerUnit. For example, 6 units at 1 month each gives 6, and
    // toInt drops any fraction. A missing period leaves months null.
    val months = subscriptionInfo.period?.let { (it.value * it.unit.monthsPerUnit).toInt() }

    return when(subscriptionInfo.entitlement) {
        EntitlementType.Prevention -> {
            val myAccount = context.localizedStrings.myAccount
            buildPeriodItem(context, months, myAccount.selectedSubscriptionCommonTitle, myAccount.selectedSubscriptionPreventionValue)
        }
        EntitlementType.FullAccess -> {
            val myAccount = context.localizedStrings.myAccount
            buildPeriodItem(context, months, myAccount.selectedSubscriptionCommonTitle, myAccount.selectedSubscriptionFullAccessValue)
        }
    }
}

private fun buildPeriodItem(context: GetMyAccountContext, months: Int?, title: String, template: String): TitleAndValueItem {
    val value = months?.let {
        // Only exactly one month takes the singular word. Zero and larger counts use the plural.
        val bindings = if(months == 1) arrayOf("<months_number>".to(months.toString()), "<months_word>".to(context.localizedStrings.generic.monthWordSingular))
        else arrayOf("<months_number>".to(months.toString()), "<months_word>".to(context.localizedStrings.generic.monthWordPlural))

        LocalizedStringsProvider.format(template, mapOf(*bindings))
    } ?: context.localizedStrings.generic.notAvailable

    return TitleAndValueItem(title, value)
}

private fun getRenewalItem(context: GetMyAccountContext, subscriptionInfo: SubscriptionInfo): TitleAndValueItem {
    val myAccount = context.localizedStrings.myAccount
    // Without an expiration date the row reads as expiring never, whatever willRenew says.
    val expirationDate = subscriptionInfo.expirationDate ?: return TitleAndValueItem(myAccount.expiresTitle, myAccount.never)
    val renewalsTitle = myAccount.renewsTitle
    val expirationTitle = myAccount.expiresTitle

    return if(subscriptionInfo.willRenew) {
        // An auto-renewing subscription must carry a renewal date, or this throws.
        val renewalDay = subscriptionInfo.renewalDate ?: throw NullValueException(LocalDate::class, "Renewal day must exist at this point")

        TitleAndValueItem(
            title = renewalsTitle,
            value = formatDate(renewalDay)
        )
    } else {

        TitleAndValueItem(
            title = expirationTitle,
            value = formatDate(expirationDate)
        )
    }
}

/**
 * The title is the joining-date string, but the date shown comes from appConfig.date, not
 * context.today.
 */
private fun getTodayItem(context: GetMyAccountContext): TitleAndValueItem {
    return TitleAndValueItem(
        context.localizedStrings.myAccount.joiningDateTitle,
        formatDate(context.appConfig.date))
}

private fun getManageAction(context: GetMyAccountContext, subscriptionManagementUrl: String?): ActionItem {
    // On Android a missing management URL falls back to the Google Play subscriptions page
    @Suppress("KotlinConstantConditions")
    val manageUrl = if(context.platformConfig.platform == Platform.ANDROID) subscriptionManagementUrl ?: "https://play.google.com/store/account/subscriptions" else subscriptionManagementUrl

    return ActionItem(
        context.localizedStrings.myAccount.subscribedManageMySubscription,
        SubscriptionAction.NavigateToManageSubscription(manageUrl)
    )
}
