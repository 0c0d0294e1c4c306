/*
 * Renders OtherSourceTextField as a composable object, passing text changes to onResult and done
 * to onDismiss.
 */
package app.editor

import androidx.compose.runtime.Composable

internal class ComposeContentLambda(
  val onResult: (value: String) -> Unit,
  val onDismiss: () -> Unit,
  val changed: Int,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    OtherSourceTextField(
      onTextChanged = onResult,
      onDone = onDismiss,
    )
  }
}
