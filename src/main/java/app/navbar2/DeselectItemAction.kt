package app.navbar2

import app.navbar.ScaffoldSide

// Click handler that reports the right side as chosen.
class DeselectItemAction(val onDeselect: (ScaffoldSide) -> Unit) :
    Function0<Unit> {
    /**
     * Every call passes Right, whatever the current selection is.
     */
    override operator fun invoke() {
        onDeselect(ScaffoldSide.Right)
    }
}
