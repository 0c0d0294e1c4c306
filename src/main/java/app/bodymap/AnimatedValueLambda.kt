/*
 * Reports each animation frame to onValue as its current Float value and its Float velocity.
 */
package app.bodymap

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter

private class AnimatedValueLambda(
    private val onValue: (Any?, Any?) -> Unit
) : (AnimationScope<Float, AnimationVector1D>) -> Unit {
    private val spec = Float.VectorConverter

    override fun invoke(scope: AnimationScope<Float, AnimationVector1D>) {
        val value = scope.value
        val converter = spec.convertFromVector
        // The velocity is stored as a vector, and Float.VectorConverter turns it back into a
        // Float.
        val typedValue = scope.velocityVector
        onValue(value, converter.invoke(typedValue))
    }
}
