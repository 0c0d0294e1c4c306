package re

// The resting-period information under the names its sheet reads.
val InitialRestExtraInfo.description: String get() = information
val InitialRestExtraInfo.cta: String get() = aboutPriceText
val InitialRestExtraInfo.url: String get() = aboutPriceUrl
