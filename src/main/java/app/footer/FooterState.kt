package app.footer

/** The tips and advice block's state, as the prevention plan tab names it. */
typealias FooterState = reading.ui.ReadingScreenState
