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

    // The Box stacks the leading content under the column, and IntrinsicSize.Min fixes the bar
    // height from its children, so the leading content can fill the full bar height.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
    ) {
        // Called first, so it is drawn beneath the column.
        leading()

        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Leaves room for the status bar
            Spacer(Modifier.windowInsetsTopHeight(WindowInsets.statusBars))

            Spacer(Modifier.height(8.dp))

            // The minimum bar height is the status-bar inset plus 60dp: 8dp above, a row of at
            // least 40dp, and 12dp below.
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
    color: Long,
    onClick: () -> Unit
){
    // These width spacers only add horizontal gaps when the caller places this inside a Row.
    Spacer(Modifier.width(16.dp))

    // This `when` has no `else`, so every Language value needs a branch here, and adding a
    // language stops this from compiling.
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
    tint: Long
){
    // The 12dp gap goes before each icon, so consecutive icons are evenly spaced.
    Spacer(Modifier.width(12.dp))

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
