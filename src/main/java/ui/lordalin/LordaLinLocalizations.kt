/*
 * Turns a subscription type into three banner strings in the language that currentLanguage()
 * reports: primary text, optional secondary text and a call-to-action label. Each branch picks
 * from four fixed translations. Only the trial case builds text from data, and the trial and
 * expired cases share one call-to-action helper.
 */
package ui.lordalin

import app.notification2.SubscriptionType
import app.promocodes.currentLanguage

/**
 * secondaryText is null for every subscription type except Trial.
 */
internal data class LordaLinLocalizations(
  val primaryText: String,
  val secondaryText: String?,
  val mainCtaLabel: String,
)

/**
 * Neither the when over the subscription type nor the inner whens over the language have an else
 * branch, so each must cover every entry. A new type or language will not compile until a branch
 * is added here.
 */
internal fun SubscriptionType.toBannerLocalizations(): LordaLinLocalizations =
  when (this) {
    /**
     * Free gets its own call-to-action text instead of subscribeCtaLabel().
     */
    SubscriptionType.Free ->
      LordaLinLocalizations(
        primaryText = when (currentLanguage()) {
          app.data.Localisator.Language.English -> "Free"
          app.data.Localisator.Language.French -> "Gratuit"
          app.data.Localisator.Language.German -> "Kostenlos"
          app.data.Localisator.Language.Spanish -> "Gratis"
        },
        secondaryText = null,
        mainCtaLabel = when (currentLanguage()) {
          app.data.Localisator.Language.English -> "About full access"
          // A backslash before an apostrophe is a valid escape in a Kotlin string, so the shown
          // text has a plain apostrophe.
          app.data.Localisator.Language.French -> "A propos de l\'accès complet"
          app.data.Localisator.Language.German -> "Mehr zum Abo"
          app.data.Localisator.Language.Spanish -> "Sobre el acceso total"
        }
      )
    is SubscriptionType.Trial ->
      LordaLinLocalizations(
        primaryText = when (currentLanguage()) {
          app.data.Localisator.Language.English -> "Trial"
          app.data.Localisator.Language.French -> "Essai"
          app.data.Localisator.Language.German -> "Testphase"
          app.data.Localisator.Language.Spanish -> "Prueba"
        },
        secondaryText = when (currentLanguage()) {
          // The text begins with a separator and inserts the day count unchanged, so
          // remainingTrialDays = 3 gives " - 3 days left".
          app.data.Localisator.Language.English -> " - $remainingTrialDays days left"
          app.data.Localisator.Language.French -> " - $remainingTrialDays jours restants"
          app.data.Localisator.Language.German -> " - $remainingTrialDays verbleibende Tage"
          app.data.Localisator.Language.Spanish -> " - $remainingTrialDays días restantes"
        },
        mainCtaLabel = subscribeCtaLabel()
      )
    /**
     * Expired reuses the same subscribe prompt as Trial.
     */
    SubscriptionType.Expired ->
      LordaLinLocalizations(
        primaryText = when (currentLanguage()) {
          app.data.Localisator.Language.English -> "Expired"
          app.data.Localisator.Language.French -> "Expiré"
          app.data.Localisator.Language.German -> "Abgelaufen"
          app.data.Localisator.Language.Spanish -> "Expirado"
        },
        secondaryText = null,
        mainCtaLabel = subscribeCtaLabel()
      )
    SubscriptionType.Subscribed ->
      LordaLinLocalizations(
        primaryText = when (currentLanguage()) {
          app.data.Localisator.Language.English -> "Subscribed"
          app.data.Localisator.Language.French -> "Abonné"
          app.data.Localisator.Language.German -> "Abonniert"
          app.data.Localisator.Language.Spanish -> "Suscrito"
        },
        secondaryText = null,
        mainCtaLabel = when (currentLanguage()) {
          app.data.Localisator.Language.English -> "My account"
          app.data.Localisator.Language.French -> "Mon compte"
          app.data.Localisator.Language.German -> "Mein Account"
          app.data.Localisator.Language.Spanish -> "Mi cuenta"
        }
      )
    SubscriptionType.Upgrade ->
      LordaLinLocalizations(
        primaryText = when (currentLanguage()) {
          app.data.Localisator.Language.English -> "Limited access"
          app.data.Localisator.Language.French -> "Accès limité"
          app.data.Localisator.Language.German -> "Begrenzter Zugang"
          app.data.Localisator.Language.Spanish -> "Acceso limitado"
        },
        secondaryText = null,
        mainCtaLabel = when (currentLanguage()) {
          app.data.Localisator.Language.English -> "Upgrade now"
          app.data.Localisator.Language.French -> "Mettre à niveau"
          app.data.Localisator.Language.German -> "Jetzt upgraden"
          app.data.Localisator.Language.Spanish -> "Mejora ahora"
        }
      )
  }

/**
 * Call-to-action text for Trial and Expired, chosen by the same language switch as the other
 * banner texts.
 */
internal fun subscribeCtaLabel(): String =
  when (currentLanguage()) {
    app.data.Localisator.Language.English -> "Subscribe now"
    app.data.Localisator.Language.French -> "S\'abonner maintenant"
    app.data.Localisator.Language.German -> "Jetzt abonnieren"
    app.data.Localisator.Language.Spanish -> "Suscríbete ahora"
  }
