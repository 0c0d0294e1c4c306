package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Suppress("LongParameterList")
@Serializable
data class Settings(
  val aboutUs: String,
  @Required val analytics: String = "Analytics",
  val analyticsExplanation1: String,
  val analyticsExplanation2: String,
  val analyticsExplanation3: String,
  val analyticsExplanationHint: String,
  val analyticsExplanationTitle: String,
  @Required val appStore: String = "App Store",
  val changePlan: String,
  val contactUs: String,
  val contactUsTitle: String,
  @Required val crashlytics: String = "Crashlytics",
  val crashlyticsExplanation: String,
  val crashlyticsExplanationHint: String,
  val crashlyticsExplanationTitle: String,
  val daysOnPlan: String,
  @Required val googlePlay: String = "Google Play",
  val legalNoticeDescription: String,
  val legalNotices: String,
  val license: String,
  val myAccount: String,
  val myReminders: String,
  val notNow: String,
  val ossLicenses: String,
  val privacyPolicy: String,
  val redeemCode: String,
  val remindersTitle: String,
  val researchReferences: String,
  val shareMyTrackingId: String,
  val socialMediaSectionTitle: String,
  val termsAndConditions: String,
  val title: String,
  val version: String,
  val yourPlan: String
)
