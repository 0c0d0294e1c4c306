/*
 * Animates content with the hidden animation while reversing both peek and collapsed,
 * concurrently, until all finish.
 */
package app.navbar

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * The state parameter defaults to the receiver.
 */
suspend fun NavBarScaffoldState.animateChangeToMiddle(state: NavBarScaffoldState = this) {
  coroutineScope {
    awaitAll(
      async { state.animateContent(state.hiddenAnimation) },
      async { state.peekAnimation.playInverse() },
      async { state.collapsedAnimation.playInverse() })
  }
}
