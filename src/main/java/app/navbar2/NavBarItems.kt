package app.navbar2

/**
 * Exactly three entries, fixed by position: left, middle and right.
 */
data class NavBarItems(
    val leftSideItem:NavBarItem,
    val middleItem:NavBarItem,
    val rightSideItem:NavBarItem
)
