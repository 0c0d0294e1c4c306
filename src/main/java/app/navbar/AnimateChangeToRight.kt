/*
 * Runs the content animation with rightAnimation, peekAnimation forward and collapsedAnimation in
 * reverse concurrently, suspending until all three finish.
 */
package app.navbar

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun NavBarScaffoldState.animateChangeToRight() {
    coroutineScope {
        listOf(
            async { animateContent(rightAnimation) },
            async { peekAnimation.play() },
            async { collapsedAnimation.playInverse() }
        ).awaitAll()
    }
}
