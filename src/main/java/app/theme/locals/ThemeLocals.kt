package app.theme.locals

/**
 * The locals of the token theme (ui.theme.Theme), for code outside its package.
 */
object ThemeLocals {
    val localTypography = ui.theme.LocalTypography
}
