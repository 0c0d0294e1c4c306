/*
 * Callback that launches a coroutine on scope that calls e on the held scaffoldState; invoke
 * itself returns immediately.
 */
package weltario

import androidx.compose.material.F1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchTopBarCoroutine constructor(
    private val scaffoldState: F1_2,
    private val scope: CoroutineScope
): () -> Unit {
    override fun invoke() {
        scope.launch {
            scaffoldState.e()
        }
    }
}
