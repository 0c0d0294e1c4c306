/*
 * Builds a deeplink string from DeeplinkData, or returns null.
 */
package app.tracking3

interface DeeplinkProvider {
    suspend fun createDeeplink(data: DeeplinkData): String?
}
