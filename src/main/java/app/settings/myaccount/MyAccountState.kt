/*
 * Holds the repository plus an observable message, which is null when none is shown.
 */
package app.settings.myaccount

import androidx.compose.runtime.mutableStateOf
import app.startup2.MainActivityViewModel

class MyAccountState(val repository: MainActivityViewModel) {
    val message = mutableStateOf<String?>(null)
}
