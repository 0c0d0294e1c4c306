package app.ui.icon

/** How an icon is drawn (see ui.specs.StyleSpec). */
typealias IconStyle = ui.specs.StyleSpec
