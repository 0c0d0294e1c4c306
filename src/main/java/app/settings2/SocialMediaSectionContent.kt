/*
 * Pairs a section title with its list of social media platform items.
 */
package app.settings2

data class SocialMediaSectionContent(
    val title: String,
    val socialMediaPlatformItems: List<SocialMediaPlatformItem>,
)
