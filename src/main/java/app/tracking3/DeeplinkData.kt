/*
 * Input for DeeplinkProvider.createDeeplink: feature defaults to "referral" and durationInMin to
 * 10080, while id, title, contentDescription and data must always be given.
 */
package app.tracking3

data class DeeplinkData(
    val id: String,
    val alias: String? = null,
    val title: String,
    val contentDescription: String,
    val contentImageUrl: String? = null,
    val channel: String? = null,
    val feature: String? = "referral",
    val campaign: String? = null,
    val stage: String? = null,
    val durationInMin: Int? = 10080,
    val data: Map<String, String>,
)
