/*
 * Describes the two teaser variants. Both share a title, description, advantages, disclaimer and
 * call to action; only Trial adds an agreement block.
 */
package teaser

sealed class TeaserContent {
    abstract val title: String
    abstract val description: String
    abstract val advantages: List<TeaserAdvantageItem>
    abstract val disclaimer: String
    abstract val callToAction: TeaserCallToAction

    data class Subscribe(
        override val title: String,
        override val description: String,
        override val advantages: List<TeaserAdvantageItem>,
        override val disclaimer: String,
        override val callToAction: TeaserCallToAction,
    ) : TeaserContent()

    /**
     * getGarreRoContent builds Trial content with an agreement holding two links. Subscribe
     * content has no agreement field at all.
     */
    data class Trial(
        override val title: String,
        override val description: String,
        override val advantages: List<TeaserAdvantageItem>,
        override val disclaimer: String,
        override val callToAction: TeaserCallToAction,
        val agreement: TeaserAgreement,
    ) : TeaserContent()
}
