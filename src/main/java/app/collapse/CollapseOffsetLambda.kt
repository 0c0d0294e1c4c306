package app.collapse

import androidx.compose.ui.Modifier
import animator.AnimationSpec
import app.ui.modifier.offsetBy

class CollapseOffsetLambda(private val index: Int, private val collapse: CollapseList) :
    Function2<Modifier, Float, Modifier> {
    /**
     * A full swing spans twice offsetDp, so 15f gives -30 or +30.
     */
    override fun invoke(modifier: Modifier, progress: Float): Modifier {
        // Even steps swing to the negative side, odd steps to the positive side.
        val offset = if (index.mod(2) == 0) -(collapse.offsetDp * 2) else (collapse.offsetDp * 2)
        return modifier.offsetBy(AnimationSpec.lerp(0f to offset, progress))
    }
}
