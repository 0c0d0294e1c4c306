package app.permissions.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.lists.Label
import app.lists.ListComponents
import app.lists.TextComponents
import app.valdaren.TrainingLoadInfoContent

/** The training-load info that the mobility details show in their sheet. */
object ScreenContent {
    /** Its title, description, info points and suggestion, top to bottom. */
    @Composable
    fun showScreenContent(content: TrainingLoadInfoContent) {
        Column(verticalArrangement = Arrangement.spacedBy(24.dp)) {
            TextComponents.Headline.render(content.title)
            Label(content.description)
            ListComponents.UnorderedList.render(content.infoPoints)
            Label(content.suggestion)
        }
    }
}
