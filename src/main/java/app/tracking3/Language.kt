package app.tracking3

/**
 * The app's content languages. Code that picks by ordinal reads 0 es, 1 fr, 2 de, 3 en.
 */
enum class Language { ES, FR, DE, EN }
