package app.ui.list

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A settings row: its title and a trailing icon, as a padded [ListRow]. */
@Composable
fun SettingsListItem(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit,
    trailing: @Composable () -> Unit,
) = ListRow(modifier = modifier.padding(horizontal = 24.dp, vertical = 16.dp), title = title, trailing = trailing)
