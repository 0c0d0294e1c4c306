/*
 * Shows a pain question inside a scaffold as a title, the question text, a tappable link and
 * yes/no chips, all read from the state's info value. A tap on the link goes to the state's
 * onMoreInfoClicked, which fills the state's content. showSheet receives the same state and draws
 * that content through RichTextView. A chip tap stores the answer in state.result before onSubmit
 * runs, so onSubmit can read the answer from the state.
 */
package app.infodialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.area.ui.renderDocument
import app.bottomsheet.Scaffold
import app.button.ButtonChip
import app.button.ButtonStyle
import chip.ChipSize
import app.dialog.DialogContent
import app.richtext.HtmlText
import app.richtext.PlainText
import app.sheet.showSheet
import app.theme2.themeStyles as appColors
import app.theme2.themeStyles as appTypography
import app.ui3.ContainerStyle
import rehab.questionnaire.RehabQuestionContent.PainQuestionContent

@Composable
fun InfoDialog(state: InfoDialogState, content: (() -> Unit)?, onSubmit: () -> Unit) {

    Scaffold(false, content = {
        ContainerStyle.Plain.Instance.Content(content = content)
    }) {
        // The section stays empty until setInfo has stored a question; while info is null only the
        // scaffold is drawn.
        state.info.value?.let {
            // result is assigned before onSubmit is called, so a caller reading state.result
            // inside onSubmit sees the answer just given.
            InfoSection(
                info = it,
                onMoreInfoClicked = state::onMoreInfoClicked,
                onChange = {
                    state.result = it
                    onSubmit()

                }
            )

        }


    }

    // The sheet's content comes from the state's getContent, which returns what onMoreInfoClicked
    // stored.
    showSheet(state, contentComposable = { RichTextView(content = it) })


}

@Composable
private fun InfoSection(
    info: PainQuestionContent,
    onMoreInfoClicked: () -> Unit,
    onChange: (Boolean) -> Unit
) {


    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 28.dp)) {

        HtmlText(
            info.title,
            color = appColors.text.primary,
            style = appTypography.title
        )
        Spacer(modifier = Modifier.height(20.dp))
        HtmlText(
            info.question,
            style = appTypography.body,
            color = appColors.text.primary
        )
        Spacer(modifier = Modifier.height(20.dp))
        PlainText(
            modifier = Modifier.clickable(onClick = onMoreInfoClicked),
            color = appColors.action.primary,
            content = info.infoEntryPoint,
            style = appTypography.label,
            icon = R.drawable.ic_text_icon
        )
        Spacer(
            modifier = Modifier.height(40.dp)
        )
        // Yes passes true and no passes false to onChange; both chips have a fixed width of 88dp
        // with a 16dp gap between them.
        Row {
            ButtonChip(
                modifier = Modifier.width(88.dp),
                buttonText = info.yesAnswer,
                size = ChipSize.ChipSizeSmall,
                buttonStyle = ButtonStyle.Enabled(
                    onClick = {
                        onChange(true)
                    }
                ))

            Spacer(modifier = Modifier.width(16.dp))
            ButtonChip(
                modifier = Modifier.width(88.dp),
                buttonText = info.noAnswer,
                size = ChipSize.ChipSizeSmall,
                buttonStyle = ButtonStyle.Enabled(
                    onClick = { onChange(false) }
                ))

        }

    }

}


@Composable
private fun RichTextView(content: DialogContent) {

    // Any DialogContent that is not Rich draws nothing here.
    if (content is DialogContent.Rich) {
        renderDocument(document = content.document)
    }

}
