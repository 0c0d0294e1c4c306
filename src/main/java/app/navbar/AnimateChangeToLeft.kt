/*
 * Plays the expanded content animation, reverses peek and plays collapsed, all concurrently,
 * finishing once all three are done.
 */
package app.navbar

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun NavBarScaffoldState.animateChangeToLeft(state: NavBarScaffoldState = this) {
  // If any animation fails, coroutineScope cancels the rest.
  coroutineScope {
    awaitAll(
      async { state.animateContent(state.expandedAnimation) },
      async { state.peekAnimation.playInverse() },
      async { state.collapsedAnimation.play() })
  }
}
