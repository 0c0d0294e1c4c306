package weltario

/** The workout flow's view model, under the name the flow's parts use. */
typealias WeltaRioViewModel = WeltaRioScreenViewModel
