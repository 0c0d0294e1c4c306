package W

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** Compose's composableLambdaInstance as the shrinker renamed it: [block] as a composable lambda. */
fun a_2(key: Int, tracked: Boolean, block: Any): ComposableLambda = composableLambdaInstance(key, tracked, block)
