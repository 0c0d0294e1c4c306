package app.theme2

/** The theme's font family and text styles, as screens reach them by name. */
object TypographyDefaults {
    val fontFamily get() = app.theme2.fontFamily
    val typography get() = app.theme2.typography
}
