/*
 * Models the subscription banner as a closed set of five variants, each fixing its own BannerType
 * and carrying the title-and-value rows, actions and sections that state shows. Every variant
 * holds joiningDate, and every instance reads two localized texts once when it is built. Each
 * variant writes equals, hashCode and toString by hand over bannerType plus its constructor
 * properties, so variants compare and hash as values while the localized texts play no part.
 * Because the class is sealed, a when over it can cover all five cases without an else branch.
 */
package app.subscription

import localization.LocalizedStringsProvider

public sealed class LordaLin {
    /**
     * Fixed by each subclass, so two instances of the same subclass always agree on it.
     */
    public abstract val bannerType: BannerType

    public abstract val joiningDate: TitleAndValueItem

    /**
     * Trial state: the joining date and days left, plus actions to subscribe or restore.
     */
    public class TrialContent(
        public override val joiningDate: TitleAndValueItem,
        public val remainingDays: TitleAndValueItem,
        public val subscribeItem: ActionItem,
        public val restoreItem: ActionItem
    ) : LordaLin() {
        public override val bannerType: BannerType = BannerType.Trial

        /**
         * Compares field by field; the bannerType check cannot fail once both sides are
         * TrialContent, and primaryText and secondaryText are not compared.
         */
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TrialContent) return false

            if (bannerType != other.bannerType) return false
            if (joiningDate != other.joiningDate) return false
            if (remainingDays != other.remainingDays) return false
            if (subscribeItem != other.subscribeItem) return false
            if (restoreItem != other.restoreItem) return false

            return true
        }

        /**
         * Folds with multiplier 31 in the same field order as equals, so equal instances hash
         * equally; with field hashes b, j, r, s, t it yields (((b*31+j)*31+r)*31+s)*31+t in Int
         * arithmetic, and overflow simply wraps.
         */
        public override fun hashCode(): Int {
            var result = bannerType.hashCode()
            result = 31 * result + joiningDate.hashCode()
            result = 31 * result + remainingDays.hashCode()
            result = 31 * result + subscribeItem.hashCode()
            result = 31 * result + restoreItem.hashCode()
            return result
        }

        public override fun toString(): String {
            return "TrialContent(bannerType=$bannerType, joiningDate=$joiningDate, remainingDays=$remainingDays, subscribeItem=$subscribeItem, restoreItem=$restoreItem)"
        }
    }

    /**
     * Subscribed state; trialBadge and subscriptionSection may be null.
     */
    public class SubscribedContent(
        public val trialBadge: TrialBadge?,
        public val selectedPlan: TitleAndValueItem,
        public val renewOrExpirationDate: TitleAndValueItem,
        public override val joiningDate: TitleAndValueItem,
        public val subscriptionSection: SubscriptionSection?
    ) : LordaLin() {
        public override val bannerType: BannerType = BannerType.Subscribed

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SubscribedContent) return false

            if (bannerType != other.bannerType) return false
            if (trialBadge != other.trialBadge) return false
            if (selectedPlan != other.selectedPlan) return false
            if (renewOrExpirationDate != other.renewOrExpirationDate) return false
            if (joiningDate != other.joiningDate) return false
            if (subscriptionSection != other.subscriptionSection) return false

            return true
        }

        public override fun hashCode(): Int {
            var result = bannerType.hashCode()
            // A null optional field contributes 0, so a missing badge still gives a stable hash.
            result = 31 * result + (trialBadge?.hashCode() ?: 0)
            result = 31 * result + selectedPlan.hashCode()
            result = 31 * result + renewOrExpirationDate.hashCode()
            result = 31 * result + joiningDate.hashCode()
            result = 31 * result + (subscriptionSection?.hashCode() ?: 0)
            return result
        }

        public override fun toString(): String {
            return "SubscribedContent(bannerType=$bannerType, trialBadge=$trialBadge, selectedPlan=$selectedPlan, renewOrExpirationDate=$renewOrExpirationDate, joiningDate=$joiningDate, subscriptionSection=$subscriptionSection)"
        }
    }

    /**
     * Free state, with only an expiration row besides the joining date.
     */
    public class FreeContent(
        public val expirationDate: TitleAndValueItem,
        public override val joiningDate: TitleAndValueItem
    ) : LordaLin() {
        public override val bannerType: BannerType = BannerType.Free

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FreeContent) return false

            if (bannerType != other.bannerType) return false
            if (expirationDate != other.expirationDate) return false
            if (joiningDate != other.joiningDate) return false

            return true
        }

        public override fun hashCode(): Int {
            var result = bannerType.hashCode()
            result = 31 * result + expirationDate.hashCode()
            result = 31 * result + joiningDate.hashCode()
            return result
        }

        public override fun toString(): String {
            return "FreeContent(bannerType=$bannerType, expirationDate=$expirationDate, joiningDate=$joiningDate)"
        }
    }

    /**
     * Upgrade state; beyond the subscribed rows it carries a plain warning string and a subscribe
     * action, and it has no trial badge.
     */
    public class UpgradeContent(
        public val selectedPlan: TitleAndValueItem,
        public val renewOrExpirationDate: TitleAndValueItem,
        public override val joiningDate: TitleAndValueItem,
        public val subscriptionSection: SubscriptionSection?,
        public val warning: String,
        public val subscribeItem: ActionItem
    ) : LordaLin() {
        public override val bannerType: BannerType = BannerType.Upgrade

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpgradeContent) return false

            if (bannerType != other.bannerType) return false
            if (selectedPlan != other.selectedPlan) return false
            if (renewOrExpirationDate != other.renewOrExpirationDate) return false
            if (joiningDate != other.joiningDate) return false
            if (subscriptionSection != other.subscriptionSection) return false
            if (warning != other.warning) return false
            if (subscribeItem != other.subscribeItem) return false

            return true
        }

        public override fun hashCode(): Int {
            var result = bannerType.hashCode()
            result = 31 * result + selectedPlan.hashCode()
            result = 31 * result + renewOrExpirationDate.hashCode()
            result = 31 * result + joiningDate.hashCode()
            result = 31 * result + (subscriptionSection?.hashCode() ?: 0)
            result = 31 * result + warning.hashCode()
            result = 31 * result + subscribeItem.hashCode()
            return result
        }

        public override fun toString(): String {
            return "UpgradeContent(bannerType=$bannerType, selectedPlan=$selectedPlan, renewOrExpirationDate=$renewOrExpirationDate, joiningDate=$joiningDate, subscriptionSection=$subscriptionSection, warning=$warning, subscribeItem=$subscribeItem)"
        }
    }

    /**
     * Expired state, with only the joining date and the actions to subscribe again or restore.
     */
    public class ExpiredContent(
        public override val joiningDate: TitleAndValueItem,
        public val subscribeItem: ActionItem,
        public val restoreItem: ActionItem
    ) : LordaLin() {
        public override val bannerType: BannerType = BannerType.Expired

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ExpiredContent) return false

            if (bannerType != other.bannerType) return false
            if (joiningDate != other.joiningDate) return false
            if (subscribeItem != other.subscribeItem) return false
            if (restoreItem != other.restoreItem) return false

            return true
        }

        public override fun hashCode(): Int {
            var result = bannerType.hashCode()
            result = 31 * result + joiningDate.hashCode()
            result = 31 * result + subscribeItem.hashCode()
            result = 31 * result + restoreItem.hashCode()
            return result
        }

        public override fun toString(): String {
            return "ExpiredContent(bannerType=$bannerType, joiningDate=$joiningDate, subscribeItem=$subscribeItem, restoreItem=$restoreItem)"
        }
    }

    /**
     * Read from LocalizedStringsProvider once, when each instance is constructed, so an instance
     * keeps the text current at that moment even if the strings change later.
     */
    public val primaryText: String = LocalizedStringsProvider.get().myAccount.title


    /**
     * Same per-instance snapshot, taken from the screen title string.
     */
    public val secondaryText: String = LocalizedStringsProvider.get().myAccount.screenTitle

    // The banners under the names the my-account screen gives them: an expired access offers to
    // subscribe or restore, a free plan shows its expiry, a trial its remaining days.
    public typealias Free = ExpiredContent
    /**
     * Each alias resolves to the class on its right: Lifetime builds a FreeContent with bannerType
     * Free, and Expired builds a TrialContent whose bannerType is Trial, just as Free above builds
     * an ExpiredContent with bannerType Expired.
     */
    public typealias Lifetime = FreeContent
    public typealias Subscribed = SubscribedContent
    public typealias Upgradable = UpgradeContent
    public typealias Expired = TrialContent
}
