package weltario

import app.slider.SheetValue
import app.slider.SliderStateHolder

/** Where the player's sliding sheet stands now. */
fun SliderStateHolder.currentState(): SheetValue = sliderState
