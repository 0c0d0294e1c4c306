package app.ui.links

// The link styles under the short names screens import them by.

/** The medium primary link. */
val PrimaryMediumLink: StyledLink get() = StyledLink.PrimaryLink.PrimaryMediumLink.mediumInstance

typealias PrimarySmallLink = StyledLink.PrimaryLink.PrimarySmallLink

typealias SecondarySmallLink = StyledLink.SecondaryLink.SecondarySmallLink
