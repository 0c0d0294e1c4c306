/*
 * Renders a plan details screen inside an animated modal bottom sheet. ScreenContent reads the
 * plan from the view model, builds a sheet state and coroutine scopes, and wraps a scaffold whose
 * body splits into a header and a details list. The sheet shows the holder's content value, and
 * DetailSwitch picks a warning article or an info note for it by the action's type. The body, the
 * bottom bar and the sheet all receive the same dispatcher as their (OnClickAction) -> Unit
 * callback. While the plan is null, the content area draws nothing.
 */
package app.screens2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.bottomsheet.AnimatedSheet
import app.bottomsheet.Scaffold
import androidx.compose.foundation.layout.Row
import app.bottomsheet.SheetLayout
import app.bottomsheet.SplitLayout
import app.bottomsheet.rememberSheetState
import androidx.compose.foundation.clickable
import app.planDetails.OnClickAction
import app.planDetails.OnClickAction.TextAction.DiagnosisWarning as DiagnosisWarningAction
import app.planDetails.OnClickAction.TextAction.Info as InfoAction
import app.planDetails.PlanDetailsContent
import app.planDetails.PlanInfoItem
import app.planDetails.CategoryKind
import app.theme2.DimensionSpec
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import app.ui.image.NetworkImage
import app.ui2.styledSurface
import app.area.ui.renderDocument
import ui.components.ScreenScale
import androidx.compose.foundation.background
import androidx.compose.ui.Alignment
import ui.theme.SetStatusBarColor
import loadingbutton.ButtonBase
import androidx.compose.foundation.layout.width
import androidx.compose.ui.graphics.Color

@Composable
fun ArticleContent(
    sheetState: ModalBottomSheetState,
    entry: DiagnosisWarningAction,
    onSelect: (OnClickAction) -> Unit
) {
    // The button's title comes from the entry's own click action, but its click goes through the
    // helper built from the entry and onSelect rather than calling onSelect directly.
    val action = entry.onClickAction
    val helper = SheetActionLambda(entry, onSelect)
    SheetLayout(sheetState = sheetState, content = {
        Column {
            // Fixed 80-unit icon tinted with Color.Unspecified rather than a palette color, unlike
            // the category icons below.
            styledSurface(
                drawableRes = 0x7f070176,
                tint = Color.Unspecified,
                size = DimensionSpec.FixedSize(80)
            )
            Spacer(modifier = Modifier.height(40.dp))
            Text(
                text = entry.title,
                color = LocalPalette.current.opacities.medium,
                style = LocalTypography.current.body,
            )
            Text(
                text = entry.header,
                color = LocalPalette.current.opacities.high,
                style = LocalTypography.current.heading,
            )

            // Gaps here scale with screen width: with a width scale of 1.5, this spacer is 48 dp
            // and the one before the button 60 dp, while the first spacer stays a fixed 40 dp.
            Spacer(modifier = Modifier.height((ScreenScale.widthScale() * 32).dp))
            Text(
                text = entry.description,
                color = LocalPalette.current.opacities.medium,
                style = LocalTypography.current.body,
            )

            Spacer(modifier = Modifier.height((ScreenScale.widthScale() * 40).dp))

            ButtonBase.Primary.PrimaryDefault.Button(text = action.ctaTitle, onClick = helper)
        }
    })
}

@Composable
fun DetailSwitch(
    sheetState: ModalBottomSheetState,
    entry: OnClickAction.TextAction?,
    onSelect: (OnClickAction) -> Unit
) {
    // A null entry, or any text action other than a diagnosis warning or an info, leaves the sheet
    // content empty.
    when (entry) {
        is DiagnosisWarningAction -> {
            ArticleContent(
                sheetState = sheetState,
                entry = entry,
                onSelect = onSelect,
            )
        }

        is InfoAction -> NoteContent(sheetState = sheetState, entry = entry)
        else -> {}
    }
}

@Composable
fun NoteContent(
    sheetState: ModalBottomSheetState,
    entry: InfoAction
) {
    SheetLayout(sheetState = sheetState, content = {
        Column {
            Text(
                text = entry.title,
                color = LocalPalette.current.opacities.high,
                style = LocalTypography.current.heading,
            )
            Spacer(modifier = Modifier.height(32.dp))
            // The detail is rendered as a document below the heading, after a fixed 32 dp gap
            // rather than a width-scaled one.
            entry.detail.renderDocument()
        }
    })
}

@Composable
fun ScreenContent(
    isEnabled: Boolean,
    viewModel: PlanDetailsViewModel
) {
    // This is read on every recomposition. While it is null, the content lambda draws nothing, but
    // the sheet is still set up.
    val data = viewModel.planState.value
    val sheetState = rememberSheetState()
    val scope = rememberCoroutineScope()
    // Remembered so the same sheet state and scope survive recomposition. It also holds the
    // content value that the sheet displays.
    val stateHolder = remember { PlanDetailsScreenState(sheetState, scope) }
    val actionScope = rememberCoroutineScope()
    // The dispatcher gets its own scope and the state holder. It is the click handler passed to
    // the sheet, the body and the bottom bar.
    val stateHolder2 = PlanDetailsActionDispatcher(actionScope, stateHolder)
    SetStatusBarColor(shouldDarkenIcons = false)
    AnimatedSheet(
        sheetState = stateHolder.sheetState,
        sheetContent = { DetailSwitch(
            sheetState = stateHolder.sheetState,
            entry = stateHolder.content.value,
            onSelect = stateHolder2
        ) },
        content = { if(data != null){
            // The bottom bar is built only when the flag is set and the plan has a click action.
            // Otherwise null is passed as bottomBar.
            val upgradeContent = if (isEnabled && data.onClickAction != null) {
                @Composable { PlanDetailsContentLambda(data, stateHolder2)() }
            } else null
            Scaffold(
                topBar = PlanDetailsComposables.topBarContent,
                content = { PlanDetails(data, stateHolder2) },
                bottomBar = upgradeContent
            )
        } }
    )
}

@Composable
fun ListItemRow(
    action: OnClickAction,
    onSelect: (OnClickAction) -> Unit
) {
    // Inset 28 dp horizontally, matching the header padding. Tapping the button hands back the
    // same action whose title it shows.
    Box(modifier = Modifier.padding(horizontal = 28.dp)) {
        ButtonBase.Primary.PrimaryDefault.Button(
            text = action.ctaTitle,
            onClick = { onSelect(action) }
        )
    }
}

@Composable
fun PlanDetails(
    plan: PlanDetailsContent,
    onSelect: (OnClickAction) -> Unit
) {
    SplitLayout(
        topContent = { PlanHeader(plan) },
        content = { PlanDetailsBody(plan, onSelect) }
    )
}

@Composable
fun PlanInfoRow(
    item: PlanInfoItem,
    onSelect: (OnClickAction) -> Unit
) {
    // The whole row is clickable. ItemClickAction forwards the item's own click action to
    // onSelect.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = ItemClickAction(onSelect, item)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CategoryIcon(item.type)
        Spacer(Modifier.width(16.dp))
        SubtitleContent(item)()
    }
}

@Composable
fun CategoryIcon(kind: CategoryKind) {
    // Icon resource per category, by enum position
    val iconRes = when (kind.ordinal) {
        // Reordering the enum changes which icon each category gets, because the mapping follows
        // ordinals, not names.
        0 -> 0x7f070130
        // Ordinals 1 and 4 share one icon.
        1, 4 -> 0x7f070115
        2 -> 0x7f070101
        3 -> 0x7f070140
        5 -> 0x7f070138
        6 -> 0x7f070133
        7 -> 0x7f07011e
        // Ordinal 8 is the last mapped value. Any later enum constant reaches the else branch and
        // throws NoWhenBranchMatchedException, so a new category needs a branch here.
        8 -> 0x7f070146
        else -> throw NoWhenBranchMatchedException()
    }
    // A 40 dp circle filled with the badge background holds a centered 20 dp icon tinted with the
    // badge content color.
    val background = LocalPalette.current.badge.background
    val content = LocalPalette.current.badge.content
    Box(Modifier.size(40.dp).background(background, CircleShape), contentAlignment = Alignment.Center) {
        styledSurface(iconRes = iconRes, tint = content, size = DimensionSpec.FixedSize(20))
    }
}

@Composable
fun PlanHeader(plan: PlanDetailsContent) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 28.dp)
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        // Clipped to a 56 dp circle, with the plan name doubling as the content description.
        NetworkImage(
            imageUrl = plan.imageUrl,
            contentDescription = plan.planName,
            modifier = Modifier.clip(CircleShape).size(56.dp)
        )
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            text = plan.planName,
            color = LocalPalette.current.opacities.low,
            style = LocalTypography.current.heading,
        )
        Spacer(modifier = Modifier.height(24.dp))
    }
}
