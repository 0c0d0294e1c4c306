/*
 * Renders the permission upgrade screen from the content held by PermissionPresenter. Screen puts
 * a plain top bar, Header as the body and Sections as the bottom bar, passing down the presenter's
 * current value and the click callbacks. Header shows the title, the description and one bordered
 * Container per subscription item, while Sections shows the two call-to-action buttons. Both draw
 * nothing while the value is null. Each item's ContentLevel picks its icon, colours and tag style.
 */
package app.ui.permission

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.bottomsheet.Scaffold
import app.container.Container
import app.richtext.HtmlText
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import app.ui3.ContainerStyle
import app.ui.tag.Tag
import loadingbutton.ButtonBase
import subscription3.ContentLevel
import subscription3.SubscriptionTypeItem
import subscription3.UpgradeSubscriptionContent
import ui.components.horizontalUnit
import ui.components.verticalUnit

/**
 * Lays out, top to bottom, a fixed image, the title, the description and the item list, separated
 * by spacers sized in verticalUnit multiples.
 */
@Composable
fun Header(
    content: UpgradeSubscriptionContent?,
) {
    // Nothing is drawn until the content has been set.
    if (content != null) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalUnit() * 28)
        ) {
            Spacer(Modifier.height(verticalUnit() * 8))
            Image(
                painter = painterResource(app.ui.R.drawable.ic_dashed_line_small),
                contentDescription = null,
                modifier = Modifier.size(80.dp),
            )
            Spacer(Modifier.height(verticalUnit() * 20))
            HtmlText(
                htmlContent = content.title,
                typography = LocalTypography.current.h2,
                fullColor = LocalPalette.current.colors.primary,
            )
            Spacer(Modifier.height(verticalUnit() * 40))
            HtmlText(
                htmlContent = content.description,
                typography = LocalTypography.current.text2,
                fullColor = LocalPalette.current.colors.primary
            )
            Spacer(Modifier.height(verticalUnit() * 40))
            PermissionList(content.subscriptionTypeItems)
        }
    }
}

/**
 * Holds the bottom-bar buttons; like Header it draws nothing for null content, and it has no
 * bottom padding.
 */
@Composable
fun Sections(
    content: UpgradeSubscriptionContent?,
    onMainCtaClicked: () -> Unit,
    onSecondaryCtaClicked: () -> Unit,
) {
    if (content != null) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(
                    start = horizontalUnit() * 28,
                    top = verticalUnit() * 24,
                    end = horizontalUnit() * 28,
                    bottom = 0.dp,
                )
        ) {
            // The primary-style main button sits above a text-style secondary button, and each
            // passes its click straight to the callback given to Screen.
            ButtonBase.Primary.PrimaryDefault.Button(
                text = content.mainCta,
                onClick = onMainCtaClicked,
            )
            Spacer(Modifier.height(verticalUnit() * 10))
            ButtonBase.Text.TextDefault.Button(
                text = content.secondaryCta,
                onClick = onSecondaryCtaClicked,
            )
        }
    }
}

/**
 * Draws one Container per item in list order; an empty list gives an empty column.
 */
@Composable
fun PermissionList(list: List<SubscriptionTypeItem>) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        list.forEach { item ->
            val iconId = when (item.type) {
                ContentLevel.PREVENTION -> app.ui.R.drawable.ic_tick
                ContentLevel.FULL_ACCESS -> app.ui.R.drawable.ic_role_tab_editors
            }
            val borderColor = when (item.type) {
                ContentLevel.PREVENTION -> LocalPalette.current.borders.neutral
                ContentLevel.FULL_ACCESS -> LocalPalette.current.borders.primary
            }
            val backgroundColor = when (item.type) {
                ContentLevel.PREVENTION -> LocalPalette.current.borders.secondary
                ContentLevel.FULL_ACCESS -> LocalPalette.current.borders.neutral
            }
            // Only PREVENTION gets a tint, the secondary border colour at 40% opacity; FULL_ACCESS
            // passes null to Container.
            val iconTint = when (item.type) {
                ContentLevel.PREVENTION -> LocalPalette.current.borders.secondary.copy(alpha = 0.4f)
                ContentLevel.FULL_ACCESS -> null
            }
            Container(
                iconId = iconId,
                borderColor = borderColor,
                backgroundColor = backgroundColor,
                iconTint = iconTint,
            ) {
                // The tag sits below the title and optional description, and the trailing spacer
                // separates this item from the next.
                Column {
                    HtmlText(
                        htmlContent = item.title,
                        typography = LocalTypography.current.display1,
                        fullColor = LocalPalette.current.colors.primary
                    )
                    // Read into a local so the null check can smart-cast it; items without a
                    // description show only the title.
                    val description = item.description
                    if (description != null) {
                        HtmlText(
                            htmlContent = description,
                            typography = LocalTypography.current.text2,
                            fullColor = LocalPalette.current.colors.secondary
                        )
                    }
                    Spacer(Modifier.height(verticalUnit() * 12))
                    PermissionIcon(item = item)
                    Spacer(Modifier.height(verticalUnit() * 24))
                }
            }
        }
    }

}

/**
 * PREVENTION gets the primary tag style in the secondary border colour, and FULL_ACCESS the
 * secondary tag style in the primary border colour.
 */
@Composable
fun PermissionIcon(
    item: SubscriptionTypeItem,
) {
    when (item.type) {
        ContentLevel.PREVENTION -> {
            Tag.PrimaryTag.instance.Content(text = item.tag, color = LocalPalette.current.borders.secondary)
        }

        ContentLevel.FULL_ACCESS -> {
            Tag.SecondaryTag.instance.Content(text = item.tag, color = LocalPalette.current.borders.primary)
        }
    }
}

/**
 * The state value is read inside the content and bottom-bar lambdas, so a new value from
 * applyContent recomposes Header and Sections.
 */
@Composable
fun Screen(
    state: PermissionPresenter,
    onMainCtaClicked: () -> Unit,
    onSecondaryCtaClicked: () -> Unit,
    onTertiaryClick: (() -> Unit)? = null,
) {
    Scaffold(
        topBar = {
            if (onTertiaryClick != null) {
                // When a tertiary callback is given it becomes the top bar's onClick; when it is
                // null the top bar is built with no onClick argument.
                ContainerStyle.Plain.Content(
                    onClick = onTertiaryClick,
                )
            } else {
                ContainerStyle.Plain.Content()
            }
        },
        content = {
            Header(state.state.value)
        },
        bottomBar = {
            Sections(
                content = state.state.value,
                onMainCtaClicked = onMainCtaClicked,
                onSecondaryCtaClicked = onSecondaryCtaClicked
            )
        }
    )
}
