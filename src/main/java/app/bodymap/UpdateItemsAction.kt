/*
 * Shows a Zoomed selection's items by writing its direction and items into the view model state.
 */
package app.bodymap

import app.bodymap.model.BodyPartSelection

class UpdateItemsAction(
    private val viewModel: BodyMapViewModel,
    private val item: BodyPartSelection,
) : Function0<Unit> {
    override fun invoke() {
        // Any selection other than Zoomed throws ClassCastException; after the cast, item is
        // smart-cast, so item.items needs no second cast.
        val direction = (item as BodyPartSelection.Zoomed).direction
        val newItems = item.items
        // zoomDirection is written before itemsToShow, so readers of both see the direction first.
        viewModel.zoomDirection.value = direction
        val bodyPartsToShow = BodyPartsToShow(
            itemsToShow = newItems,
            zoomDirection = direction,
        )
        viewModel.itemsToShow.value = bodyPartsToShow
    }
}
