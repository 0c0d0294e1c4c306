package animator

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.animatedModifier(
    animator: SequenceAnimator,
    /**
     * If specified, only the steps with the given id will be considered
     */
    id: String? = null
): Modifier = this.composed {
    // Composable state is called once per step inside the fold. The number and order of matching
    // steps must stay stable across recompositions.
    animator.animation.steps
        .mapIndexed { index, step -> Pair(index, step) }
        // filter by id if specified
        .filter { id?.let { id -> it.second.targetIds.contains(id) } ?: true }
        // sort by applyOrder
        .sortedWith(ValueComparator())
        .fold(this) { accumulator, (index, step) ->
            val skipDelays = animator.skipDelays.value

            // The index is the step's position in the unfiltered list, so it matches stepStates.
            val stepState = animator.stepStates[index].value

            // While skipping, the target is 0 with zero duration, and apply receives 0f directly,
            // so every step snaps to its rest state.
            val animatedValue = animateFloatAsState(
                targetValue = if(stepState && !skipDelays) 1f else 0f,
                animationSpec = tween(
                    durationMillis = if(skipDelays) 0 else step.duration.toInt(),
                    delayMillis = 0,
                    easing = step.easing
                ),
                label = "",
                finishedListener = ClearFlagLambda(animator, index)
            )

            // Each step builds from an empty Modifier and is chained in applyOrder, so later steps
            // wrap earlier ones.
            accumulator.then(
                step.apply(Modifier, if (skipDelays) 0f else animatedValue.value)
            )
        }
}

/**
 * Returns how many leading flags start as true: 0 for Beginning and Intermediate, stepCount for
 * End.
 */
internal fun computeStepCount(animationStartingPoint: SequencePosition, stepCount: Int): Int {
    val lastIndex = stepCount - 1
    return when (animationStartingPoint) {
        is SequencePosition.Beginning -> 0
        is SequencePosition.End -> stepCount
        is SequencePosition.Intermediate -> {
            // Intermediate requires at least one step. Otherwise IllegalArgumentException is
            // thrown.
            require(lastIndex >= 0) { "Invalid step index: 0 for stepsCount: $stepCount" }
            0
        }
    }
}

/** animatedModifier as screens call it through the file's name. */
object AnimationUtils {
    fun animatedModifier(modifier: Modifier, animator: SequenceAnimator, id: String? = null): Modifier =
        modifier.animatedModifier(animator, id)
}

/** animatedModifier for callers that pass the modifier as the first argument. */
@JvmName("animatedModifierOf")
fun animatedModifier(modifier: Modifier, animator: SequenceAnimator, id: String? = null): Modifier =
    modifier.animatedModifier(animator, id)
