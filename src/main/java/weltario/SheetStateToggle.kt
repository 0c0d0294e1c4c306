/*
 * Back handler for the sheet: a collapsed sheet is expanded, an expanded one hands the back press
 * to the view model, and any other state is ignored.
 */
package weltario

import app.slider.SliderStateHolder
import app.slider.SheetValue

class SheetStateToggle constructor(
    private val sheetState: SliderStateHolder,
    private val viewModel: WeltaRioViewModel
): () -> Unit {
    override fun invoke() {
        when( sheetState.currentState()) {
            SheetValue.COLLAPSED -> sheetState.sliderState = SheetValue.EXPANDED
            SheetValue.EXPANDED -> { viewModel.onBackPressed() }
            else -> {}
        }
    }
}
