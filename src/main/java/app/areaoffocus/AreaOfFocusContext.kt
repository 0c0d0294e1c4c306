package app.areaoffocus

/** What the area-of-focus block does when an area is chosen. */
typealias AreaOfFocusContext = app.sheetstate.SheetContext
