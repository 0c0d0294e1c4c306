package app.ui.links

/** A link's text size. */
enum class LinkSize { Medium, Small }

/** A link's colors: Primary in the secondary palette's blues, Secondary in the text's inks. */
enum class LinkVariant { Primary, Secondary }
