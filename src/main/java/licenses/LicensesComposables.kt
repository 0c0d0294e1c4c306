/*
 * Renders the licenses screen as a full-screen bottom sheet, with a back top bar titled "Licenses"
 * and a body showing "Coming soon".
 */
package licenses

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.ui.bottomsheet.BottomSheetFullScreenView
import app.ui.text.BodyText
import app.ui.topbar.BackTopBar

internal object LicensesComposables {

    /**
     * Held as fields, so the same lambda instances are passed on every recomposition.
     */
    private val titleContent: @Composable () -> Unit = @Composable {
        BackTopBar(
            title = "Licenses",
            onBack = LicensesBackAction,
        )
    }

    /**
     * The ColumnScope receiver lets the body use column-scoped modifiers.
     */
    private val bodyContent: @Composable (ColumnScope.() -> Unit) = @Composable {
        BodyText("Coming soon")
    }

    @Composable
    fun render() {
        BottomSheetFullScreenView(
            header = titleContent,
            body = bodyContent,
        )
    }
}
