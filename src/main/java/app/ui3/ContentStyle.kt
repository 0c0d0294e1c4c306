package app.ui3

/**
 * Plain is the only case, so a `when` needs just that branch.
 */
sealed class ContentStyle {
    data object Plain : ContentStyle()
}
