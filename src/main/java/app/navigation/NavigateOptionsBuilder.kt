package app.navigation

import S1.N_2
import S1.U_2

/**
 * f is reset first and then taken from InclusivePopUpTo, so it ends up true.
 */
val NavigateOptionsBuilder: N_2.() -> Unit = {
    // Pop everything up to destination 0, inclusive
    d = 0
    f = false
    val popUpTo = U_2()
    InclusivePopUpTo(popUpTo)
    f = popUpTo.a
    g = popUpTo.b
}
