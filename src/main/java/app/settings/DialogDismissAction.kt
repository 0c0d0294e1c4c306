/*
 * Hides a dialog, then stores None under dialogToShow in the holder's bundle.
 */
package app.settings

import androidx.compose.runtime.i0_2
import app.navigation.BundleHolder

class DialogDismissAction(
    private val bundleHolder: BundleHolder,
    private val dialogVisible: i0_2<Boolean>,
) : () -> Unit {
    override fun invoke() {
        dialogVisible.value = false
        // With a null bundle, only the visibility flag changes.
        bundleHolder.bundle()?.putString("dialogToShow", SupportDestination.DialogType.None.name)
    }
}
