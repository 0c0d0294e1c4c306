package app.settings3

/** Action that does nothing. */
internal object NoOpAction : () -> Unit {
    /**
     * A single shared instance, so each use passes the same object.
     */
    override fun invoke() {}
}
