package app.navigation

import androidx.navigation.PopUpToBuilder

/**
 * NavigateOptionsBuilder pops with these options.
 */
val InclusivePopUpTo: PopUpToBuilder.() -> Unit = {
    inclusive = true
}
