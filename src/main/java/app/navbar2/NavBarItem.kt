/*
 * Icon as an Int plus label text for one button.
 */
package app.navbar2

data class NavBarItem(
    val icon:Int,
    val label:String
)
