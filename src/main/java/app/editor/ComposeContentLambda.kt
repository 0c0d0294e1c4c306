package app.editor

import androidx.compose.runtime.Composer

/**
 * Composable content as an object that forwards both callbacks to OtherSourceTextField unchanged.
 */
internal class ComposeContentLambda(
  val onResult: (value: String) -> Unit,
  val onDismiss: () -> Unit,
  val changed: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changedFlags: Int) {
    OtherSourceTextField(
      onResult = onResult,
      onDismiss = onDismiss,
    )
  }
}
