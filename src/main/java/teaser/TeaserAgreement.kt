package teaser

/**
 * highlights may be null, but getGarreRoContent always supplies two.
 */
data class TeaserAgreement(val description: String, val highlights: List<TeaserAgreementHighlight>?)
