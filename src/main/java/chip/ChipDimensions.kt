package chip

/**
 * These are plain Floats; the caller picks the unit they are read in.
 */
val chipIconSize = 24f
val chipMinWidth = 80f
