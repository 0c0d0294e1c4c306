package events

/**
 * Something the app shows only once per install; [key] is the preference that records it was
 * shown (these keys survive a plan change, see planStateKeys).
 */
enum class OneTimeEvent(val key: String) {
    SubscriptionExpired("trialExpiredSheetDisplayed"),
    ShowMarketingSurvey("MarketingSurveyDisplayed"),
    RunningSessionNotificationPermissionPrompted("permissionsRequestedKey"),
    AssessmentProgressLossWarning("assessmentProgressLossWarningDisplayed"),
}
