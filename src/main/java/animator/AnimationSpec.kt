package animator

/**
 * The base of an animation: the steps a subclass declares, which SequenceAnimator runs in order
 * and Modifier.animatedModifier applies to the views whose ids they target. Subclasses declare
 * their steps under one of several names (animationSteps, steps, transitions, createTransitions,
 * createTransitionSpecs, buildAnimatedBlocks, or as animationLayers); the first that gives any
 * steps is the animation.
 */
abstract class AnimationSpec {
    open fun animationSteps(): List<AnimationStep> = emptyList()
    open fun steps(): List<AnimationStep> = emptyList()
    open fun transitions(): List<AnimationStep> = emptyList()
    open fun createTransitions(): List<AnimationStep> = emptyList()
    open fun createTransitionSpecs(): List<AnimationStep> = emptyList()
    open fun buildAnimatedBlocks(): List<AnimationStep> = emptyList()
    open val animationLayers: List<AnimationLayer> get() = emptyList()

    /** The declared steps, built once. */
    val steps: List<AnimationStep> by lazy {
        listOf(animationSteps(), steps(), transitions(), createTransitions(), createTransitionSpecs(), buildAnimatedBlocks())
            .firstOrNull { it.isNotEmpty() }
            ?: animationLayers.map { it.toStep() }
    }

    /** Runs the animation forward. */
    open suspend fun play() {}

    /** Reacts to the user touching the animated views. */
    open suspend fun handleInput() {}

    /** The value between range.first (progress 0) and range.second (progress 1). */
    fun interpolate(range: Pair<Float, Float>, progress: Float): Float = lerp(range, progress)

    fun lerpPair(range: Pair<Float, Float>, progress: Float): Float = lerp(range, progress)

    companion object {
        fun lerp(range: Pair<Float, Float>, progress: Float): Float =
            range.first + (range.second - range.first) * progress
    }
}
