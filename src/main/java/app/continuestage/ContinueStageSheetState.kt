package app.continuestage

/** The equipment block's state with its more-info sheet, as the prevention plan tab names it. */
typealias ContinueStageSheetState = app.sheet3.SheetState
