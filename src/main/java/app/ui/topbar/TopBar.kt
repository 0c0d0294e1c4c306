package app.ui.topbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.R
import app.theme2.AppTheme
import app.ui.icon.AppIcon
import app.ui3.TopBarIconModel

/**
 * The screens' top bars, by kind. Each draws a bar below the status bar: an optional navigation
 * icon at the start, the title taking the free width, and an optional action at the end.
 */
sealed class TopBar {
    /** A title and a navigation icon that the caller gives. */
    data object Default : TopBar() {
        @Composable
        fun Content(
            title: @Composable () -> Unit = {},
            navigationIcon: TopBarIconModel? = null,
            onNavigationClick: (() -> Unit)? = null,
        ) = Bar(
            navigation = navigationIcon ?: onNavigationClick?.let { TopBarIconModel(R.drawable.leftarrow, it, null) },
            title = title,
        )
    }

    /** A small bar: the caller's navigation icon and a text title. */
    data object Small : TopBar() {
        @Composable
        fun Content(title: String, navigationIcon: @Composable () -> Unit = {}) = Row(
            Modifier.fillMaxWidth().statusBarsPadding().heightIn(min = 48.dp).padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            navigationIcon()
            Spacer(Modifier.width(16.dp))
            Title(title)
        }
    }

    /** A back arrow when the screen can go back, a title, and one action. */
    data object Navigation : TopBar() {
        @Composable
        fun Content(
            title: String? = null,
            onBackClick: (() -> Unit)? = null,
            onBack: (() -> Unit)? = null,
            trailingNavIcons: TopBarIconModel? = null,
        ) = Bar(
            navigation = (onBackClick ?: onBack)?.let { TopBarIconModel(R.drawable.leftarrow, it, null) },
            title = { title?.let { Title(it) } },
            action = trailingNavIcons,
        )
    }

    /** A header line, with no icons. */
    data object Plain : TopBar() {
        @Composable
        fun Content(header: String) = Bar(navigation = null, title = { Title(header) })
    }
}

/** The plain bar of settings-like screens: a back arrow when [showBack]. */
@Composable
fun TopBar(showBack: Boolean, onBackClicked: () -> Unit) = TopBar.Navigation.Content(onBack = onBackClicked.takeIf { showBack })

@Composable
private fun Bar(navigation: TopBarIconModel?, title: @Composable () -> Unit, action: TopBarIconModel? = null) = Row(
    Modifier.fillMaxWidth().statusBarsPadding().heightIn(min = 56.dp).padding(horizontal = 16.dp),
    verticalAlignment = Alignment.CenterVertically,
) {
    navigation?.let { BarIcon(it); Spacer(Modifier.width(16.dp)) }
    Box(Modifier.weight(1f)) { title() }
    action?.let { Spacer(Modifier.width(16.dp)); BarIcon(it) }
}

@Composable
private fun BarIcon(icon: TopBarIconModel) = AppIcon(
    modifier = Modifier.size(24.dp).clickable(onClick = icon.onClick),
    iconRes = icon.resIconId,
    tint = AppTheme.colors.text.primary,
    contentDescription = icon.contentDescription,
)

@Composable
private fun Title(text: String) = Text(
    text,
    color = AppTheme.colors.text.primary,
    style = AppTheme.typography.h2,
    maxLines = 1,
    overflow = TextOverflow.Ellipsis,
)

/** A bar with a back arrow and a title; screens name the back action onBack or onCloseIconClick. */
@Composable
fun BackTopBar(title: String, onBack: () -> Unit = {}, onCloseIconClick: (() -> Unit)? = null) =
    TopBar.Navigation.Content(title = title, onBack = onCloseIconClick ?: onBack)
