package loadingbutton

/** The default secondary button, as the question screens name it. */
typealias SecondaryDefault = ButtonBase.Secondary.SecondaryDefault
