/*
 * Defines a closed set of plan statuses, each a singleton with a composable Render that builds a
 * banner. Every Render reads ComparisonUtils.currentTier() to pick its heading and, for three of
 * the statuses, its subtitle. It then takes two colors from the LocalTypography composition local
 * and passes everything to BaseBanner. Nullable flags are turned into false before that call, so
 * callers may omit them. The equals, hashCode and toString overrides give each singleton
 * type-based equality, a fixed hash and a short English name that ignores the tier.
 */
package banners

import androidx.compose.runtime.Composable
import app.promocodes.ComparisonUtils
import app.promocodes.Tier
import app.theme2.LocalTypography
import kotlin.jvm.internal.I_2

/**
 * Sealed, so a when over PlanStatus can cover the five objects below without an else branch; the
 * base class itself holds no state.
 */
sealed class PlanStatus {
    /** Statut expired */
    object ExpiredStatus : PlanStatus() {
        /**
         * Must run inside a composition because it reads LocalTypography.current; null isDismissed
         * and isDismissible become false, while onAction is forwarded unchanged, null included.
         */
        @Composable
        fun Render(
            isDismissed: Boolean? = null,
            isDismissible: Boolean? = null,
            onAction: (() -> Unit)? = null
        ) {
            // The when is an expression with no else, so it must cover every Tier value or
            // compilation fails; for example, Tier.FREE yields "Expirado" and Tier.PREMIUM_PLUS
            // yields "Expired".
            val text = when (ComparisonUtils.currentTier()) {
                Tier.FREE -> "Expirado"
                Tier.BASIC -> "Expiré"
                Tier.PREMIUM -> "Abgelaufen"
                Tier.PREMIUM_PLUS -> "Expired"
            }
            // The subtitle comes from I_2.e() instead of a per-tier table, as in TrialStatus.
            val description = I_2.e()
            BaseBanner(
                text = text,
                description = description,
                backgroundColor = LocalTypography.current.opacities.primary,
                textColor = LocalTypography.current.opacities.secondary,
                isDismissed = isDismissed ?: false,
                isDismissible = isDismissible ?: false,
                onAction = onAction
            )
        }

        /**
         * True for the same reference or any other ExpiredStatus instance, so equality depends on
         * type alone.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ExpiredStatus) return false
            return true
        }

        /**
         * A constant hash stays consistent with equals, which treats every ExpiredStatus value as
         * equal.
         */
        override fun hashCode(): Int = 8301243

        /**
         * Fixed English label; unlike the banner heading, it does not vary with the tier.
         */
        override fun toString(): String = "Expired"
    }

    /** Statut free */
    object FreeStatus : PlanStatus() {
        @Composable
        fun Render(
            isDismissed: Boolean? = null,
            isDismissible: Boolean? = null,
            onAction: (() -> Unit)? = null
        ) {
            val text = when (ComparisonUtils.currentTier()) {
                Tier.FREE -> "Gratis"
                Tier.BASIC -> "Gratuit"
                Tier.PREMIUM -> "Kostenlos"
                Tier.PREMIUM_PLUS -> "Free"
            }
            // currentTier() is read again for the subtitle, so the heading and the subtitle each
            // come from their own call; with Tier.BASIC this gives "Gratuit" and "A propos de
            // l'accès complet".
            val description = when (ComparisonUtils.currentTier()) {
                Tier.FREE -> "Sobre el acceso total"
                Tier.BASIC -> "A propos de l'accès complet"
                Tier.PREMIUM -> "Mehr zum Abo"
                Tier.PREMIUM_PLUS -> "About full access"
            }
            BaseBanner(
                text = text,
                description = description,
                backgroundColor = LocalTypography.current.radii.primary,
                textColor = LocalTypography.current.radii.tertiary,
                isDismissed = isDismissed ?: false,
                isDismissible = isDismissible ?: false,
                onAction = onAction
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FreeStatus) return false
            return true
        }

        override fun hashCode(): Int = 1942137494

        override fun toString(): String = "Free"
    }

    /** Statut subscribed */
    object SubscribedStatus : PlanStatus() {
        /**
         * Takes no isDismissible parameter, so BaseBanner's own default for that argument applies.
         */
        @Composable
        fun Render(
            isDismissed: Boolean? = null,
            onAction: (() -> Unit)? = null
        ) {
            val text = when (ComparisonUtils.currentTier()) {
                Tier.FREE -> "Suscrito"
                Tier.BASIC -> "Abonné"
                Tier.PREMIUM -> "Abonniert"
                Tier.PREMIUM_PLUS -> "Subscribed"
            }
            // With Tier.PREMIUM the banner reads "Abonniert" over "Mein Account".
            val description = when (ComparisonUtils.currentTier()) {
                Tier.FREE -> "Mi cuenta"
                Tier.BASIC -> "Mon compte"
                Tier.PREMIUM -> "Mein Account"
                Tier.PREMIUM_PLUS -> "My account"
            }
            BaseBanner(
                text = text,
                description = description,
                backgroundColor = LocalTypography.current.borders.secondary,
                textColor = LocalTypography.current.borders.tertiary,
                isDismissed = isDismissed ?: false,
                onAction = onAction
            )
        }

        /**
         * Same type-only equality as the other objects: any SubscribedStatus equals this one.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SubscribedStatus) return false
            return true
        }

        override fun hashCode(): Int = 2103777540

        override fun toString(): String = "Subscribed"
    }

    /** Statuts trial */
    object TrialStatus : PlanStatus() {
        /**
         * remainingDays has no default, so callers must pass it, though null is allowed.
         */
        @Composable
        fun Render(
            remainingDays: Int?,
            isDismissed: Boolean? = null,
            isDismissible: Boolean? = null,
            onAction: (() -> Unit)? = null
        ) {
            val text = when (ComparisonUtils.currentTier()) {
                Tier.FREE -> "Prueba"
                Tier.BASIC -> "Essai"
                Tier.PREMIUM -> "Testphase"
                Tier.PREMIUM_PLUS -> "Trial"
            }
            val description = I_2.e()
            BaseBanner(
                text = text,
                description = description,
                backgroundColor = LocalTypography.current.colors.primary,
                textColor = LocalTypography.current.colors.secondary,
                day = remainingDays,
                isDismissed = isDismissed ?: false,
                isDismissible = isDismissible ?: false,
                onAction = onAction
            )
        }

        /**
         * Any TrialStatus instance compares equal, matching the constant hashCode below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TrialStatus) return false
            return true
        }

        override fun hashCode(): Int = 89653292

        override fun toString(): String = "Trial"
    }

    /** Statut upgrade (messages de limitation) */
    object UpgradeStatus : PlanStatus() {
        @Composable
        fun Render(
            isDismissed: Boolean? = null,
            isDismissible: Boolean? = null,
            onAction: (() -> Unit)? = null
        ) {
            val text = when (ComparisonUtils.currentTier()) {
                Tier.FREE -> "Acceso limitado"
                Tier.BASIC -> "Accès limité"
                Tier.PREMIUM -> "Begrenzter Zugang"
                Tier.PREMIUM_PLUS -> "Limited access"
            }
            // For Tier.PREMIUM the banner reads "Begrenzter Zugang" with "Jetzt upgraden"; for
            // Tier.FREE it reads "Acceso limitado" with "Mejora ahora".
            val description = when (ComparisonUtils.currentTier()) {
                Tier.FREE -> "Mejora ahora"
                Tier.BASIC -> "Mettre à niveau"
                Tier.PREMIUM -> "Jetzt upgraden"
                Tier.PREMIUM_PLUS -> "Upgrade now"
            }
            // Both dismissal flags default to false here, so a call with only onAction gives a
            // banner that is shown and not dismissible.
            BaseBanner(
                text = text,
                description = description,
                backgroundColor = LocalTypography.current.elevations.primary,
                textColor = LocalTypography.current.elevations.secondary,
                isDismissed = isDismissed ?: false,
                isDismissible = isDismissible ?: false,
                onAction = onAction
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpgradeStatus) return false
            return true
        }

        override fun hashCode(): Int = 1086365106

        /**
         * Returns "Upgrade" whatever the tier, so log or debug text stays the same while the
         * banner text changes.
         */
        override fun toString(): String = "Upgrade"
    }
}
