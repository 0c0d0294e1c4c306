/*
 * Builds the Compose screen for reporting a difficulty: a scaffold with a close header, the
 * question and its answers in the body, and a submit button in the footer. ReportForm reads
 * everything from a ReportState. Answer taps go back through onSelectedDifficulty, and the
 * more-info label goes through onMoreInfoClicked. The form then gives the state and
 * ReportComposables.contentLambda to showSheet, and that lambda leads to RichTextBlock. Submitting
 * is left to the caller's onSubmit, and the button stays disabled until a difficulty is chosen.
 */
package app.report.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.area.ui.renderDocument
import app.bottomsheet.LockOverlay
import app.bottomsheet.Scaffold
import app.bottomsheet.SelectorStyle
import app.bottomsheet.Primary
import app.promocodes.PromoCodeWriter
import app.report.content.InfoContent
import app.richtext.HtmlText
import app.richtext.PlainText
import app.sheet.showSheet
import ui.specs.showSpecCard
import ui.specs.StyleSpec
import ui.specs.create
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import app.theme2.contentPadding
import app.ui.layout2.ThreePaneArrangement
import exakt.mobile.shared.domain.activities.report.ReportedDifficulty
import loadingbutton.SecondaryDefault
import rehab.questionnaire.DifficultyAnswer
import rehab.questionnaire.RehabQuestionContent

object ReportUi {
    /**
     * Draws one answer row inside a LockOverlay whose selector style follows the selected flag,
     * with the answer title on the left and its difficulty badge on the right; a tap anywhere on
     * the row calls onClick.
     */
    @Composable
    fun ReportDialog(item: DifficultyAnswer, selected: Boolean, onClick: () -> Unit) {
        LockOverlay(
            style = SelectorStyle.Primary(selected),
            onClick = onClick
        ) {
            ThreePaneArrangement(
                left = {
                    HtmlText(
                        block = item.title,
                        color = LocalPalette.current.text.primary,
                        style = LocalTypography.current.body,
                    )
                },
                right = {
                    DifficultyText(reportedDifficulty = item.reportedDifficulty, selected = selected)
                },
            )
        }
    }

    /**
     * A row counts as selected when its difficulty equals the chosen one, so two answers that
     * share a difficulty light up together. A tap passes up that row's difficulty, and since it is
     * never null, no row can clear the choice.
     */
    @Composable
    fun ActivityList(activities: List<DifficultyAnswer>, difficulty: ReportedDifficulty?, onSelectedDifficulty: (ReportedDifficulty?) -> Unit) {
        Column {
            activities.forEach { activity ->
                val selected = activity.reportedDifficulty == difficulty
                ReportDialog(activity, selected  = selected) {
                    onSelectedDifficulty(activity.reportedDifficulty)
                }
            }
        }
    }

    /**
     * While state.report is null, both body and footer draw nothing and only the header with its
     * optional close action shows.
     */
    @Composable
    fun ReportForm(state: ReportState, onClose: (() -> Unit)?, onSubmit: () -> Unit) {
        Scaffold(
            header = {
                Primary.Instance.Content(
                    onClose = onClose
                )
            },
            content = {
                state.report.value?.let {
                    // The more-info label is reachable only inside this null check, so while it is
                    // shown a report is set and onMoreInfoClicked finds one.
                    ReportItemDetails(item = it, state.getDifficulty(), onMoreInfo = state::onMoreInfoClicked, onSelectedDifficulty = state::onSelectedDifficulty)
                }
            },
            footer = {
                state.report.value?.let {
                    // For example, right after setReport with no pick, getDifficulty() is null and
                    // the button stays disabled.
                    ReportCheckItem(item = it, enabled = state.getDifficulty() != null, onClick = onSubmit)
                }
            },
        )
        // Runs on every composition of the form, outside the scaffold, handing the whole state and
        // the shared content lambda to showSheet.
        showSheet(state, ReportComposables.contentLambda)
    }

    /**
     * A padded button labelled with the question's mainCta; enabled and onClick come straight from
     * the form.
     */
    @Composable
    fun ReportCheckItem(item: RehabQuestionContent.DifficultyQuestionContent, enabled: Boolean, onClick: () -> Unit) {
        Box(modifier = Modifier.contentPadding()) {
            SecondaryDefault.Button(
                label = item.mainCta,
                enabled = enabled,
                onClick = onClick,
            )
        }
    }

    /**
     * Stacks the title, the question and a tappable more-info label with 8 dp gaps, then leaves 40
     * dp before the answer list.
     */
    @Composable
    fun ReportItemDetails(item: RehabQuestionContent.DifficultyQuestionContent, difficulty: ReportedDifficulty?, onMoreInfo: () -> Unit, onSelectedDifficulty: (ReportedDifficulty?) -> Unit) {
        Column(modifier = Modifier.contentPadding()) {
            Spacer(modifier = Modifier.height(8.dp))
            HtmlText(
                block = item.title,
                color = LocalPalette.current.text.primary,
                style = LocalTypography.current.h0,
            )
            Spacer(modifier = Modifier.height(8.dp))
            HtmlText(
                block = item.question,
                color = LocalPalette.current.text.primary,
                style = LocalTypography.current.h1,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The whole label is the tap target for onMoreInfo, and it is drawn in the selection
            // border colour rather than the primary text colour.
            PlainText(
                Modifier.clickable(onClick = onMoreInfo),
                2131165496,
                item.moreInfoLabel,
                style = LocalTypography.current.body,
                color = LocalPalette.current.selection.borderColor,
            )
            Spacer(modifier = Modifier.height(40.dp))
            ActivityList(activities = item.answers, difficulty = difficulty, onSelectedDifficulty = onSelectedDifficulty)
        }
    }

    /**
     * Draws the label from PromoCodeWriter.label as a card with corner radius 16 and no border.
     * Only the background follows selected; the text keeps the selection border colour in both
     * states.
     */
    @Composable
    fun DifficultyText(reportedDifficulty: ReportedDifficulty, selected: Boolean = false) {
        val title = PromoCodeWriter.label(reportedDifficulty)
        val colorStyle = LocalPalette.current
        val style = StyleSpec.create(
            foregroundColor = colorStyle.selection.borderColor,
            backgroundColor = if (selected) {
                colorStyle.selection.selectedColor
            } else {
                colorStyle.selection.defaultColor
            },
            cornerRadius = 16f,
            borderWidth = 0f
        )
        showSpecCard(
            text = title,
            spec = style,
        )
    }

    @Composable
    fun RichTextBlock(content: InfoContent) {
        // Only Document content is drawn; any other InfoContent falls into the else branch and
        // shows nothing, so a new kind needs its own branch here.
        when (content) {
            is InfoContent.Document -> renderDocument(document = content.document)
            else -> {
                // no content
            }
        }
    }
}
