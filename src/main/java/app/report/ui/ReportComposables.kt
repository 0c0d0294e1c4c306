/*
 * Holds a composable lambda that passes info content to ReportUi.RichTextBlock for rendering.
 */
package app.report.ui

import androidx.compose.runtime.Composable
import app.report.content.InfoContent

object ReportComposables {
    val contentLambda: @Composable (InfoContent) -> Unit = { info ->
        ReportUi.RichTextBlock(info)
    }
}
