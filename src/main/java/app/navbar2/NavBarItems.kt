/*
 * The three bar buttons, in left, middle and right positions.
 */
package app.navbar2

data class NavBarItems(
    val left:NavBarItem,
    val middle:NavBarItem,
    val right:NavBarItem
)
