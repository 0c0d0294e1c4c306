package ui.icon

/** How an icon is drawn: its colour and size, in a container of its own colour and size. */
typealias IconStyle = ui.specs.StyleSpec
