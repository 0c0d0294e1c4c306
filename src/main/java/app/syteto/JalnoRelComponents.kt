/*
 * Builds the reading details screen. JalnoRelEntry gets a JalnoRelViewModel for the reading ID,
 * sets white system bars and passes the view model's state to JalnoRelScaffold. The scaffold puts
 * JalnoRelContent in a ScreenColumn with the shared top bar and an optional sheet. JalnoRelContent
 * shows a header, the summary and one expandable item per article section, with at most one
 * section open at a time.
 */
package app.syteto

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewmodel.compose.viewModel
import app.area.ui.render as renderDocument
import app.reading.ArticleSectionItem
import app.reading.ReadingActivityDetailsContent
import app.systembars.SystemBarsProvider.LocalSystemBarsController
import app.theme.tokens.ColorPalette
import app.theme2.LocalColors
import ui.theme.LocalDimensions
import app.ui.expandable.ExpandableView
import app.ui.header.GradientHeader
import app.ui.screen.ScreenColumn
import ui.layout.ScrollableColumn
import app.ui.spacing.BottomSpacer
import app.ui.spacing.ContentSpacer
import app.ui.spacing.SectionsSpacer
import app.startup2.ViewModelFactory

@Composable
fun JalnoRelScaffold(
    content: ReadingActivityDetailsContent,
    body: @Composable (() -> Unit)? = null
) {
    ScreenColumn(
        contentWrapper = JalnoRelComposables.contentWrapper,
        sheetContent = body
    ) {
        JalnoRelContent(content)
    }
}

@Composable
fun JalnoRelEntry(
    readingId: String,
    body: (@Composable () -> Unit)? = null
) {
    // The factory lambda captures readingId, but viewModel() calls it only when no
    // JalnoRelViewModel exists yet for the current owner, so the reading loads once per owner.
    val viewModel = viewModel<JalnoRelViewModel>(
        factory = ViewModelFactory { JalnoRelViewModel(readingId) }
    )
    // This call runs during composition, so it repeats on every recomposition of the entry.
    LocalSystemBarsController.current.setSystemBarsColor(Color.White)
    // State is built once in the view model's initializer, so reading it here does not query the
    // cache again.
    val content = viewModel.state
    JalnoRelScaffold(content, body)
}

@Composable
fun ReadingSectionItem(
    index: Int,
    section: ArticleSectionItem,
    isExpanded: Boolean,
    onClick: () -> Unit
) {
    // Colour depends on position. The first five sections get fixed palette colours: primary,
    // secondary and tertiary at 0.9 alpha, then error and warning at 0.6. Every section from index
    // 5 on shares the accent colour, so index 3 is the error colour at 0.6 alpha and index 7 is
    // plain accent.
    val color: Color = when(index) {
        0 -> ColorPalette.primaryColor.copy(alpha = 0.9f)
        1 -> ColorPalette.secondaryColor.copy(alpha = 0.9f)
        2 -> ColorPalette.tertiaryColor.copy(alpha = 0.9f)
        3 -> ColorPalette.errorColor.copy(alpha = 0.6f)
        4 -> ColorPalette.warningColor.copy(alpha = 0.6f)
        else -> ColorPalette.accentColor
    }

    ExpandableView(
        isExpanded = isExpanded,
        onClick = onClick,
        sectionColor = color,
        outlineColor = LocalColors.current.surfaceColor,
        title = { Text(section.title) },
        content = {
            renderDocument(
                Modifier.padding(
                    top = LocalDimensions.current.medium,
                    bottom = LocalDimensions.current.medium
                ), section.body
            )
        }
    )
}

@Composable
fun JalnoRelContent(
    content: ReadingActivityDetailsContent
) {
    // The currently expanded section, reset when the content changes.
    val expandedSection = remember(content) {
        mutableStateOf<ArticleSectionItem?>(null)
    }

    ScrollableColumn(
        verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.big)
    ) {
        ContentSpacer()
        // 2131165389 is the header image resource.
        GradientHeader(ColorPalette.headerGradient, content.title, 2131165389)
        ContentSpacer()
        renderDocument(document = content.summary)
        SectionsSpacer()
        content.articleSectionItems.forEachIndexed { index, section ->
            ReadingSectionItem(index, section, section == expandedSection.value) {
                // Clicking the open section sets the state to null and closes it. Clicking any
                // other section replaces the stored one, so opening section 2 while section 0 is
                // open closes section 0.
                expandedSection.value = if (expandedSection.value == section) null else section
            }
        }
        SectionsSpacer()
        BottomSpacer()
    }
}
