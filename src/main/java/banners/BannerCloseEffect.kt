/*
 * Calls the given close callback directly, with no delay.
 */
package banners

suspend fun BannerCloseEffect(onClose: () -> Unit) {
  onClose()
}
