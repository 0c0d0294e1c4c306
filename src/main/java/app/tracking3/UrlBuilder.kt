/*
 * Assembles a URL string from base and query maps, screen width, a ScreenHolder and a locale, or
 * returns null.
 */
package app.tracking3

interface UrlBuilder {

    fun build(
        baseUrl: Map<String, String>,
        query: Map<String, String>,
        screenWidth: Int,
        platform: ScreenHolder,
        locale: String,
    ): String?
}
