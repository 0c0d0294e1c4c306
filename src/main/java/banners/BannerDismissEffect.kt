/*
 * Calls the given dismiss callback directly, with no delay.
 */
package banners

suspend fun BannerDismissEffect(onDismiss: () -> Unit) {
  onDismiss()
}
