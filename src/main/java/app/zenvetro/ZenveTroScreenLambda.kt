/*
 * Composable that passes the content state, the action callback and the banner-load callback
 * unchanged to ContentScreen.
 */
package app.zenvetro

import androidx.compose.runtime.Composable
import app.presentation.content.BannerLoadState
import app.running.ContentModel
import app.running.SessionAction

@Composable
fun ZenveTroScreenLambda(
  state: ContentModel,
  onAction: (SessionAction) -> Unit,
  onBanner: (BannerLoadState) -> Unit
) {
  ContentScreen(state, onAction, onBanner)
}
