package app.navbar

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun animateChangeToMiddle(state: SharedNavBarScaffoldState) {
  coroutineScope {
    // Same concurrent run, but collapsed plays in reverse and content goes hidden.
    awaitAll(
      async { SharedNavBarScaffoldState.animateContent(state, state.hiddenAnimation) },
      async { state.peekAnimation.playInverse() },
      async { state.collapsedAnimation.playInverse() })
  }
}
