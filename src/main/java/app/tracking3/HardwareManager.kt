package app.tracking3

/** The sound and vibration handler, under the name the break state uses. */
typealias HardwareManager = CommandHandler
