/*
 * Builds the Plain container style for the workout top bar: the back callback expands or closes
 * the sheet, the title comes from the current step, and the icon runs a scaffold coroutine.
 */
package weltario

import app.slider.SliderStateHolder
import app.ui3.ContainerStyle
import app.ui3.TopBarIconModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope

class WeltaRioContent constructor(
    private val state: WeltaRioState,
    private val scaffold: WeltaRioScaffoldState,
    private val sheetState: SliderStateHolder,
    private val viewModel: WeltaRioViewModel
) {
    @Composable
    operator fun invoke(): ContainerStyle.Plain {
        // This scope is tied to the composition, so coroutines started from the icon action are
        // cancelled when the screen leaves it.
        val scope = rememberCoroutineScope()
        return ContainerStyle.Plain.apply {
            Content(
                onBack = SheetStateToggle(sheetState, viewModel),
                title = state.stepState.title,
                action = TopBarIconModel(
                    R.drawable.ic_back_arrow_white,
                    LaunchTopBarCoroutine(scaffold.scaffoldState, scope),
                    null,
                ),
            )
        }
    }
}
