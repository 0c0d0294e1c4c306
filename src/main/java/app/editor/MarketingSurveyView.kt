/*
 * Renders a single-choice survey screen from a state holder: a header icon, the title, one row per
 * option, an optional free-text field and a primary button. The holder supplies the content as its
 * first value and the current selection as its second. Option clicks and text edits go back to it
 * through onOptionClicked and otherSourceUpdated. Both submit paths, the button and the keyboard
 * Done action, build a result string, pass it to the context's onResult and then call
 * onSurveyFinished.
 */
package app.editor

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import exakt.mobile.shared.common.NullValueException
import survey.SurveyOption as MarketingSurveyOption
import app.bottomsheet.LockOverlay
import app.bottomsheet.OverlayBackground
import app.ui.layout2.ThreePaneArrangement
import app.theme2.DimensionSpec
import app.theme2.LocalTypography
import app.ui2.styledSurface
import app.theme2.AppTheme
import app.insets.bottomSafePadding as bottomSpacing
import loadingbutton.ButtonBase
import loadingbutton.Button
import ui.components.heightScale
import texts.Heading
import app.theme2.raised

@Composable
internal fun MarketingSurveyView(state: ContextStateHolder, onSurveyFinished: () -> Unit) {
    // While this first value is null, the function draws nothing at all, not even the button.
    val content = state.getFirstValue().value

    if (content != null) {
        Column {
            styledSurface(
                iconId = R.drawable.insight_stars,
                containerWidth = DimensionSpec.FixedSize(80)
            )
            // Vertical gaps scale with heightScale(); for example, a scale of 1.5 turns this 40
            // into 60dp.
            Spacer(Modifier.height((heightScale() * 40).dp))
            Heading.Large.Default.Text(text = content.title)

            Spacer(Modifier.height((heightScale() * 40).dp))
            // The highlighted row follows the holder's second value. Clicks only delegate to
            // onOptionClicked, so the highlight changes only if that call updates the selection.
            OptionsList(
                options = content.options,
                selectedOption = state.getSecondValue().value,
                onOptionClicked = state::onOptionClicked
            )

            // The text field is composed only while a FreeTextOption is selected. Choosing another
            // option removes it after the exit animation, and its local text and focus state are
            // discarded with it.
            AnimatedVisibility(
                visible = state.getSecondValue().value is MarketingSurveyOption.FreeTextOption
            ) {
                Spacer(Modifier.height((heightScale() * 20).dp))
                // Done on the keyboard submits the same "<option>:<name>" string as the button's
                // free-text branch, so the user can finish without tapping the button.
                OtherSourceTextField(
                    onTextChanged = state::otherSourceUpdated,
                    onDone = {
                        val selected = state.getSecondValue().value
                            ?: throw NullValueException(MarketingSurveyOption::class, "")
                        // Free-text answers are reported as "<option>:<entered text>".
                        val result = "${selected.getName()}:${state.getName()}"
                        state.getContext().onResult(result)
                        onSurveyFinished()
                    }
                )
            }

            Spacer(Modifier.height((heightScale() * 40).dp))

            // The button is enabled only once a selection exists. A FixedOption reports just its
            // name, for example "friend", while a FreeTextOption named "other" with
            // state.getName() returning "podcast" reports "other:podcast".
            ButtonBase.Primary.PrimaryDefault.Button(
                text = content.primaryCtaLabel,
                isEnabled = state.getSecondValue().value != null,
                onClick = {
                    val selected = state.getSecondValue().value
                        ?: throw NullValueException(MarketingSurveyOption::class, "")
                    val result = when (selected) {
                        is MarketingSurveyOption.FixedOption -> selected.getName()
                        is MarketingSurveyOption.FreeTextOption -> "${selected.getName()}:${state.getName()}"
                    }
                    state.getContext().onResult(result)
                    onSurveyFinished()
                }
            )

            // The bottom gap is the safe-area bottom padding plus an extra 20dp scaled by
            // heightScale().
            Spacer(Modifier.height(bottomSpacing(extra = (heightScale() * 20).dp)))

        }
    }
}

/**
 * Emits one OptionItem per option in list order. A row counts as selected when its option equals
 * the selection under ==, so two equal options would both be highlighted.
 */
@Composable
fun OptionsList(
    options: List<MarketingSurveyOption>,
    selectedOption: MarketingSurveyOption?,
    onOptionClicked: (MarketingSurveyOption) -> Unit
) {
    Column {
        options.forEach { option ->
            val selected = selectedOption == option
            OptionItem(
                option = option,
                selected = selected,
                onClick = {
                    onOptionClicked(option)
                }
            )
        }
    }
}

/**
 * Uses LockOverlay, never locked and with a transparent background, as a clickable row. The start
 * pane receives the selected flag and the middle pane receives the option.
 */
@Composable
fun OptionItem(
    option: MarketingSurveyOption,
    selected: Boolean,
    onClick: () -> Unit
) {
    LockOverlay(
        isLocked = false,
        content = {
            ThreePaneArrangement(
                start = {
                    ScreenContent(selected)
                },
                middle = {
                    Details(option)
                }
            )
        },
        onClick = onClick,
        background = OverlayBackground.Transparent(0),
    )
}

/**
 * Keeps its own TextFieldValue so that cursor and selection survive recomposition. It starts empty
 * each time it enters composition, even if the holder still stores earlier text.
 */
@Composable
fun OtherSourceTextField(onTextChanged: (String) -> Unit, onDone: () -> Unit) {
    val focusRequester = remember { FocusRequester() }
    val fieldState = remember {
        mutableStateOf(TextFieldValue())
    }
    // The Unit key runs this once per entry into composition, so the field takes focus as soon as
    // it appears.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    // Overrides bodyLarge and bodySmall so that text styles the Material TextField takes from the
    // theme come from the app's LocalTypography.
    MaterialTheme(
        typography = MaterialTheme.typography.copy(
            bodyLarge = LocalTypography.current.body,
            bodySmall = LocalTypography.current.caption
        )
    ) {
        // A single line combined with ImeAction.Done makes the keyboard's action key trigger
        // onDone, which submits the answer.
        TextField(
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
            value = fieldState.value,
            textStyle = AppTheme.typography.body,
            colors = TextFieldDefaults.colors(
                focusedTextColor = AppTheme.colors.text.primary,
                unfocusedTextColor = AppTheme.colors.text.primary,
                focusedContainerColor = AppTheme.colors.surface.raised,
                unfocusedContainerColor = AppTheme.colors.surface.base,
                focusedPlaceholderColor = AppTheme.colors.stroke.strong,
                unfocusedPlaceholderColor = AppTheme.colors.text.secondary,
                cursorColor = AppTheme.colors.surface.accent,
                selectionColors = TextSelectionColors(
                    handleColor = AppTheme.colors.stroke.strong,
                    backgroundColor = AppTheme.colors.stroke.subtle
                ),
                focusedIndicatorColor = AppTheme.colors.stroke.strong,
                unfocusedIndicatorColor = AppTheme.colors.stroke.subtle,
            ),
            keyboardOptions = KeyboardOptions(
                autoCorrect = true,
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Ascii,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    onDone()
                }
            ),
            onValueChange = {
                onTextChanged(it.text)
                fieldState.value = it
            },
            singleLine = true,
        )
    }
}
