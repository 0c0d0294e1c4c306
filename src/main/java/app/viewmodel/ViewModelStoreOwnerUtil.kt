/*
 * Exposes a composition local for a ViewModelStoreOwner and a lookup that prefers it over the
 * owner attached to the view tree. The lookup returns null when neither exists.
 */
package app.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner

object ViewModelStoreOwnerUtil {
    /**
     * Defaults to null, so it only holds an owner where an ancestor provides one.
     */
    val LocalViewModelStoreOwner: ProvidableCompositionLocal<ViewModelStoreOwner?> =
        compositionLocalOf { null }

    // Falls back to the owner attached to the current view tree when none is provided
    @Composable
    fun currentViewModelStoreOwner(): ViewModelStoreOwner? {
        var owner = LocalViewModelStoreOwner.current
        if (owner == null) {
            owner = LocalView.current.findViewTreeViewModelStoreOwner()
        }
        return owner
    }
}
