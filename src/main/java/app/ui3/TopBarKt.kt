/*
 * Builds the app's top bars in Compose. TopBar hands a background slot and a row builder to
 * TopBarLayout, which draws the slot under a column that first clears the status bar, then pads
 * and holds the row. TopBarContent lays out that row from optional parts, each drawn only when
 * non-null, with the title taking the leftover width. BackButton and TopBarIcon wrap
 * StyledIconButton and emit their own spacers, so the gaps between row items come from the buttons
 * themselves.
 */
package app.ui3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.style2.ButtonColors
import app.style2.StyledIconButton
import app.style2.createDefault
import androidx.compose.material.Text
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextOverflow
import app.theme2.LocalTypography
import app.R
import app.tracking3.Language
import app.tracking3.currentLanguage
import androidx.compose.ui.graphics.Color

/**
 * The content slot returns a ContentStyle, but TopBarLayout discards that result, so only what the
 * slot draws has any effect.
 */
@Composable
fun TopBar(
    modifier: Modifier,
    onBackClick: (() -> Unit)? = null,
    title: String? = null,
    leadingIcon: TopBarIconModel? = null,
    actionIcon: TopBarIconModel? = null,
    trailingIcon: TopBarIconModel? = null,
    content: @Composable () -> ContentStyle,
    colors: IconColor.TriColors
) {
    TopBarLayout(
        modifier = modifier,
        leading = content,
    ) {

        TopBarContent(
            colors = colors,
            onBackClick = onBackClick,
            title = title,
            leadingIcon = leadingIcon,
            actionIcon = actionIcon,
            trailingIcon = trailingIcon,
        )

    }
}

@Composable
fun TopBarLayout(
    modifier: Modifier = Modifier,
    leading: @Composable () -> ContentStyle,
    trailing: @Composable () -> Unit

) {

    // Minimum intrinsic height lets the box take the column's height, so a background drawn by
    // leading can fill the whole bar without setting the size itself.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
    ) {
        // Drawn first, so it sits beneath the column in the box's stacking order.
        leading()

        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Leaves room for the status bar
            Spacer(Modifier.windowInsetsTopHeight(WindowInsets.statusBars))

            // The 8 dp here, the 40 dp minimum row height and the 12 dp below give at least 60 dp
            // of bar under the status bar.
            Spacer(Modifier.height(8.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 40.dp)
            ) {
                trailing()
            }

            Spacer(Modifier.height(12.dp))
        }

    }
}


@Composable
fun BackButton(
    color: Color,
    onClick: () -> Unit
){
    // These spacers are emitted into the caller's layout, so the 16 dp before and 8 dp after only
    // read as horizontal gaps inside a Row.
    Spacer(Modifier.width(16.dp))

    StyledIconButton(
        colors = ButtonColors.createDefault(
            color = color
        ),
        icon = R.drawable.leftarrow,
        onClick = onClick,
        contentDescription = when(currentLanguage()){
            Language.EN -> "Go Back"
            Language.ES -> "Volver atrás"
            Language.DE -> "Zurück"
            Language.FR -> "Retour"
        }
    )

    Spacer(Modifier.width(8.dp))
}

@Composable
fun TopBarIcon(
    icon: TopBarIconModel,
    tint: Color
){
    // There is a gap only before the button, so consecutive icons sit 12 dp apart and the last one
    // relies on the row's closing spacer.
    Spacer(Modifier.width(12.dp))

    // Unlike BackButton, this passes an explicit opacity and takes the icon, click and label
    // straight from the model.
    StyledIconButton(
        colors = ButtonColors.createDefault(
            color = tint,
            opacity = 20f
        ),
        icon = icon.resIconId,
        onClick = icon.onClick,
        contentDescription = icon.contentDescription
    )
}

/** The leading back icon of a top bar, in the bar's icon colour. */
@Composable
fun TopBarIcon(color: Color, onClick: () -> Unit) = BackButton(color, onClick)

/** One trailing action of a top bar. */
@Composable
fun TopBarActionIcon(icon: TopBarAction, color: Color) = TopBarIcon(icon, color)

/**
 * A top bar with up to three actions over a background slot: the slot fills the whole bar, the
 * row of back icon, title and actions sits below the status bar.
 */
@Composable
fun TopBar(
    modifier: Modifier,
    onClick: (() -> Unit)?,
    title: String?,
    icon: TopBarAction?,
    icon2: TopBarAction?,
    icon3: TopBarAction?,
    banner: @Composable () -> TopBarBackground,
    colors: ContentStyle.Plain,
) = TopBarLayout(modifier, leading = { banner(); colors }) {
    // The background slot is wrapped so it draws banner and then yields colors as its
    // ContentStyle; TopAppBarContent's result is invoked at once, so it must return a function
    // that draws the row.
    TopAppBarContent(colors, onClick, title, icon, icon2, icon3)()
}

/**
 * The row of a top bar: a back arrow when the bar can go back, a leading icon, the title taking
 * the free width, then the action and trailing icons, all in the primary colour.
 */
@Composable
fun TopBarContent(
    colors: IconColor.TriColors,
    onBackClick: (() -> Unit)?,
    title: String?,
    leadingIcon: TopBarIconModel?,
    actionIcon: TopBarIconModel?,
    trailingIcon: TopBarIconModel?,
) = Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
    // With a null onBackClick neither the arrow nor its spacers appear, so the leading icon starts
    // the row after only its own 12 dp gap.
    onBackClick?.let { BackButton(colors.primary, it) }
    leadingIcon?.let { TopBarIcon(it, colors.primary) }
    // Weight 1 gives the title box whatever width the icons leave, and the single line with an
    // ellipsis cuts a long title instead of pushing the icons off.
    Box(Modifier.weight(1f).padding(start = 12.dp)) {
        title?.let { Text(it, color = colors.primary, style = LocalTypography.current.h2, maxLines = 1, overflow = TextOverflow.Ellipsis) }
    }
    actionIcon?.let { TopBarIcon(it, colors.primary) }
    trailingIcon?.let { TopBarIcon(it, colors.primary) }
    // This closing 16 dp mirrors the 16 dp that BackButton places at the start.
    Spacer(Modifier.width(16.dp))
}
