package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

/**
 * The fields with a default (product names) come last, so that the built-in tables can pass the
 * others by position.
 */
@Suppress("LongParameterList")
@Serializable
data class Settings(
  val aboutUs: String,
  val analyticsExplanation1: String,
  val analyticsExplanation2: String,
  val analyticsExplanation3: String,
  val analyticsExplanationHint: String,
  val analyticsExplanationTitle: String,
  val changePlan: String,
  val contactUs: String,
  val contactUsTitle: String,
  val crashlyticsExplanation: String,
  val crashlyticsExplanationHint: String,
  val crashlyticsExplanationTitle: String,
  val daysOnPlan: String,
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
  val yourPlan: String,
  @Required val analytics: String = "Analytics",
  @Required val appStore: String = "App Store",
  @Required val crashlytics: String = "Crashlytics",
  @Required val googlePlay: String = "Google Play"
)
