/*
 * Pairs a social platform with the external-URL navigation it opens.
 */
package app.settings2

data class SocialMediaPlatformItem(
    val platform: SocialPlatform,
    val action: NavigationAction.NavigateToExternalUrl,
)
