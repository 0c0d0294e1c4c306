package app.ui.tag

/** A tag's color scheme: Primary fills the tag's color, Secondary tints it faintly. */
enum class TagStyle { Primary, Secondary }
