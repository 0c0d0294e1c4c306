package app.navbar2

import app.navbar.ScaffoldSide

// Click handler that reports the left side as chosen.
class SelectItemAction(val onSelect: (ScaffoldSide) -> Unit) :
    Function0<Unit> {
    /**
     * As a Function0, it fits wherever a no-argument click lambda goes.
     */
    override operator fun invoke() {
        onSelect(ScaffoldSide.Left)
    }
}
