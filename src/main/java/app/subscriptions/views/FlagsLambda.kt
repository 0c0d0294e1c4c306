/*
 * Composable callable that takes no inputs and renders SkeletonItems.
 */
package app.subscriptions.views

import androidx.compose.runtime.Composable

public class FlagsLambda {
  @Composable
  public operator fun invoke(): Unit = SkeletonItems()
}
