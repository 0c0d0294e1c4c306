/*
 * Composable callable that takes no inputs and renders SkeletonScreen.
 */
package app.subscriptions.views

import androidx.compose.runtime.Composable

public class FlagsPreviewLambda {
  @Composable
  public operator fun invoke(): Unit = SkeletonScreen()
}
