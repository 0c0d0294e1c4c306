/*
 * Clears the shown items and keeps the current zoom direction.
 */
package app.bodymap

internal class UpdateStateAction(
    private val viewModel: BodyMapViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.itemsToShow.value = BodyPartsToShow(emptyList(), viewModel.zoomDirection.value)
    }
}
