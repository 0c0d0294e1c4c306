/*
 * Models the three kinds of entry in a running program; each carries a title, a duration string
 * and the SessionAction dispatched on click.
 */
package app.running

/**
 * Sealed, so a when over its three subclasses needs no else branch.
 */
sealed class ProgramItem {
    abstract val title: String
    abstract val duration: String
    abstract val onClickAction: SessionAction

    data class WarmUp(
        override val title: String,
        override val duration: String,
        override val onClickAction: SessionAction
    ) : ProgramItem()

    data class CoolDown(
        override val title: String,
        override val duration: String,
        override val onClickAction: SessionAction
    ) : ProgramItem()

    data class SelleBexSession(
        override val title: String,
        override val duration: String,
        override val onClickAction: SessionAction
    ) : ProgramItem()
}
