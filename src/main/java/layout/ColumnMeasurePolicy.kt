package layout

import views.ViewAnimator

/**
 * A column of [childCount] stacked children, one shown at a time; with [animateFirstView] the
 * first child also animates in.
 */
class ColumnMeasurePolicy(val childCount: Int, val animateFirstView: Boolean) : ViewAnimator()
