package app.conditions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-runs StatusDivider with the captured arguments when its scope restarts.
class ContentLambda(
    private val content: WorkoutSummaryContentPair,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, dirtyFlags: Int) {
        // Bit 0 forces StatusDivider to run instead of skipping; the incoming dirtyFlags are
        // ignored.
        val updatedDirtyFlags = updateChangedFlags(changedFlags or 0x1)
        StatusDivider(content, composer, updatedDirtyFlags)
    }
}
