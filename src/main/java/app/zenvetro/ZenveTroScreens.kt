package app.zenvetro

import androidx.compose.runtime.Composable
import app.presentation.content.BannerLoadState
import app.running.ContentModel
import app.running.ProgramItem
import app.running.SessionAction

/** The loaded content of the screen, drawn by [ZenveTroContentView]. */
@Composable
fun ContentScreen(
    state: ContentModel,
    onAction: (SessionAction) -> Unit,
    onBanner: (BannerLoadState) -> Unit,
) = ZenveTroContentView(state, onAction, onBanner)

/** One program item of the screen, drawn by [ProgramItemCard]. */
@Composable
fun ZenveTroScreen(state: ProgramItem, onEvent: (SessionAction) -> Unit) = ProgramItemCard(state, onEvent)
