package app.navigation

import S1.U_2

/**
 * NavigateOptionsBuilder copies a into its f field.
 */
val InclusivePopUpTo: U_2.() -> Unit = {
    a = true
}
