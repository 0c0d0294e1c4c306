/*
 * Base class whose subclasses carry out each HapticCommand passed to handle.
 */
package app.tracking3

abstract class CommandHandler {
    abstract fun handle(command: HapticCommand)
}
