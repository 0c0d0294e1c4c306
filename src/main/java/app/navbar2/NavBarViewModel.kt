/*
 * Holds the nav bar's selected side, five animators and three float weights as a
 * NavBarScaffoldState, and re-exposes the same objects under page and indicator names. The
 * scaffold writes weights through the setXWeight overrides and plays the animators returned by the
 * override getters, while composables read them back through side, the item and indicator getters
 * and the ZIndex states. Both views therefore share one set of state objects. The selection starts
 * at Middle.
 */
package app.navbar2

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import app.scope.ScopeLauncher
import androidx.compose.runtime.mutableStateOf
import app.navbar.NavBarScaffoldState
import app.navbar.ScaffoldSide
import app.viewstate.ScreenScope
import app.motion.ButtonBarEndAnimation
import app.motion.ButtonBarStartAnimation
import app.motion.SideSlideTransition
import animator.SequenceAnimator
import animator.SequencePosition

class NavBarViewModel(scope: ScreenScope) : NavBarScaffoldState(scope) {
	/**
	 * Compose state, so anything reading state or side recomposes when setSelectedItem changes it.
	 */
	private val selectedItem = mutableStateOf<ScaffoldSide>(ScaffoldSide.Middle)
    private val leftItemStyle = SequenceAnimator.create(ButtonBarStartAnimation())
    private val middleItemStyle = SequenceAnimator.create(ButtonBarEndAnimation())
    private val rightItemStyle = SequenceAnimator.create(SideSlideTransition(ScaffoldSide.Right))
    /**
     * The only animator created at SequencePosition.End; it backs hiddenAnimation and middleItem,
     * the page for the initial Middle selection.
     */
    private val indicatorStyle = SequenceAnimator.create(
        SideSlideTransition(ScaffoldSide.Middle),
        SequencePosition.End
    )
    private val deselectedStyle = SequenceAnimator.create(SideSlideTransition(ScaffoldSide.Left))
    private val offsetX = mutableFloatStateOf(0f)
    private val offsetY = mutableFloatStateOf(0f)
    /**
     * Starts at 2 while the other weights start at 0, so before any setter runs the middle page
     * already carries the target weight.
     */
    private val strokeWidth = mutableFloatStateOf(2f)

    override val collapsedAnimation: SequenceAnimator
        get() = leftItemStyle

    override val expandedAnimation: SequenceAnimator
        get() = deselectedStyle

    override val hiddenAnimation: SequenceAnimator
        get() = indicatorStyle

    override val peekAnimation: SequenceAnimator
        get() = middleItemStyle

    override val rightAnimation: SequenceAnimator
        get() = rightItemStyle

    override val state: ScaffoldSide
        get() = selectedItem.value

    /**
     * Weight mapping: left goes to offsetX (leftZIndex), centre to strokeWidth (middleZIndex),
     * right to offsetY (rightZIndex).
     */
    override fun setLeftWeight(value: Float) {
        offsetX.value = value
    }

    override fun setCenterWeight(value: Float) {
        strokeWidth.value = value
    }

    /**
     * let only scopes offsetY; the assignment makes the body Unit, as the override requires.
     */
    override fun setRightWeight(value: Float) = offsetY.let {
        it.value = value
    }

    fun setSelectedItem(side: ScaffoldSide) {
        selectedItem.value = side
    }

    // The bar reads the selection, the three pages and the two indicators under these names: each
    // page is slid in by the animation that animateContent plays for its side, and stacked by the
    // weight animateContent gives it (the target side 2, the side left 1, the others 0).
    var side: ScaffoldSide
        get() = state
        set(value) = setSelectedItem(value)
    /**
     * Taken from screenScope's launcher; the launch extension below starts bar animations through
     * it.
     */
    val animations: ScopeLauncher get() = screenScope.launcher
    /**
     * Pages traced through the overrides: left is deselectedStyle (slide Left), middle is
     * indicatorStyle (slide Middle), right is rightItemStyle (slide Right).
     */
    val leftItem: SequenceAnimator get() = expandedAnimation
    val middleItem: SequenceAnimator get() = hiddenAnimation
    val rightItem: SequenceAnimator get() = rightAnimation
    val leftZIndex: State<Float> get() = offsetX
    val middleZIndex: State<Float> get() = strokeWidth
    val rightZIndex: State<Float> get() = offsetY
    /**
     * Indicators use the button-bar animators: left is leftItemStyle (ButtonBarStartAnimation),
     * right is middleItemStyle (ButtonBarEndAnimation).
     */
    val leftIndicator: SequenceAnimator get() = collapsedAnimation
    val rightIndicator: SequenceAnimator get() = peekAnimation
}

/** Starts a nav bar animation in the screen's scope. */
fun ScopeLauncher.launch(block: suspend () -> Unit) = invoke(block)

