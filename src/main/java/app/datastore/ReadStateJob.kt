package app.datastore

suspend fun readState(store: DataStoreImpl<Any?>, verify: Boolean): DataResult<Any?> {
  // A terminal state is handed back without reading again.
  return when (store.state.value) {
    is TerminalState -> store.state.value
    else -> {
      try {
        store.initialize()
      } catch (ex: Throwable) {
        // Initialization errors are returned as a ReadFailure instead of propagating to the
        // caller.
        return ReadFailure(ex, -1)
      }

      store.readStateWithRecovery(verify)
    }
  }
}
