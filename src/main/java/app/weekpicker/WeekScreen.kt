/*
 * Renders the week schedule tab: a top bar with a settings icon, then a pager of week numbers laid
 * over either the chosen week's day list or a placeholder. WeekScreen reads scheduleState and
 * selectedWeekState from WeekViewModel and passes the view model's methods down as callbacks.
 * Changing the week in the pager calls onNewWeekSelected, which sets selectedWeekState; that state
 * change makes WeekList recompose with the new page or with null.
 */
package app.weekpicker

import app.R
import app.bottomsheet.Scaffold
import localization.LocalizedStringsProvider
import app.myweek.MyWeekPage
import app.premium.ui.MyWeekDayListView
import app.premium.ui.PlaceholderContent as PlaceholderScreen
import app.premium.ui.MyWeekPagerView
import app.ui3.ContainerStyle
import app.ui3.ContentStyle
import app.ui3.TopBarIconModel
import app.theme2.LocalTypography
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Plain floats, turned into dp where they are used: 36 sets the header strip height and the spacer
 * above the day list, 20 the flat strip and 50 the gradient strip.
 */
const val horizontalPadding = 36f
const val verticalOffset = 20f
const val bottomPadding = 50f

@Composable
fun WeekScreen(
    state: WeekViewModel
) {

    // The content slot returns early while scheduleState is null, so nothing is drawn below the
    // bar until showContent supplies data. Each method reference is wrapped in remember keyed on
    // state, so the callback keeps the same identity across recompositions and changes only when a
    // different view model is passed.
    Scaffold(
        false,
        false,
        false,
        topBar = {
            val onPreferencesClicked = remember(state) { state::onPreferencesClicked }
            SubscribeButton(onPreferencesClicked)
        },
        content = {
            val content = state.scheduleState.value ?: return@Scaffold
            val selectedIndex = content.currentWeekPage.weekNumber
            val selectedWeek = state.selectedWeekState.value
            val onWeekSelected = remember(state) { state::onNewWeekSelected }
            val onSubscribeClick = remember(state) { state::onSubscribeCtaClicked }

            WeekList(
                weeks = content.weekNumbers,
                selectedIndex = selectedIndex,
                selectedWeek = selectedWeek,
                onWeekSelected = onWeekSelected,
                onSubscribeClick = onSubscribeClick
            )
        }
    )
}

/**
 * The Box stacks two layers: the day list, drawn first so it sits beneath, and the header column
 * with the pager drawn over it. selectedIndex carries the current week's week number, as
 * WeekScreen passes it.
 */
@Composable
fun WeekList(
    weeks: List<Int>,
    selectedIndex: Int,
    selectedWeek: MyWeekPage?,
    onWeekSelected: (Int) -> Unit,
    onSubscribeClick: () -> Unit
) {
    val hasSelectedWeek = selectedWeek != null

    Box(modifier = Modifier.fillMaxSize()) {

        // The 36 dp spacer drops the day list to the bottom of the solid header strip. The 50 dp
        // gradient strip still reaches 14 dp past that point and shades the top of the list.
        if (selectedWeek != null) {
            Column(modifier = Modifier) {
                Spacer(modifier = Modifier.height(horizontalPadding.dp))

                MyWeekDayListView(
                    myWeekPage = selectedWeek,
                    onSubscribeCtaClick = onSubscribeClick
                )
            }
        }

        Column(modifier = Modifier) {
            Box(modifier = Modifier, contentAlignment = Alignment.TopCenter) {
                Column(modifier = Modifier) {
                    Box(
                        modifier = Modifier.fillMaxWidth()
                            .height(horizontalPadding.dp)
                            .background(LocalTypography.current.spacing.toolbarBackground)
                    )

                    // Gradient shadow below the header while a week is shown, a flat strip otherwise
                    Box(
                        modifier = Modifier.composed {
                            // The modifier is built inside composed so it can read
                            // LocalTypography.current. For example, with a week shown the strip is
                            // 50 dp high and fades from the shadow colour to transparent; with no
                            // week it is a solid 20 dp strip.
                            when (hasSelectedWeek) {
                                true -> background(
                                    Brush.verticalGradient(
                                        listOf(LocalTypography.current.spacing.toolbarShadow, Color.Transparent)
                                    )
                                ).height(bottomPadding.dp)

                                false -> background(LocalTypography.current.spacing.toolbarShadow)
                                    .height(verticalOffset.dp)
                            }
                        }.fillMaxWidth()
                    )
                }

                // The pager shares the TopCenter-aligned Box with the strip column, so it draws
                // over the strips rather than below them.
                MyWeekPagerView(
                    selectedWeekTop = selectedIndex,
                    weeks = weeks,
                    onWeekChanged = onWeekSelected
                )
            }

            // A null page comes from the week after next, which onNewWeekSelected maps to null, or
            // from the initial state. In that case a white column fills the rest of the height,
            // and the placeholder sits 16 dp below the header.
            if (selectedWeek == null) {
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .fillMaxHeight()
                        .background(Color.White)
                ) {
                    Spacer(modifier = Modifier.height(16.dp))
                    PlaceholderScreen()
                }
            }
        }
    }
}

@Composable
fun SubscribeButton(
    onClick: () -> Unit
) {
    // Despite the function name, this draws the tab's title bar, and onClick is attached only to
    // the settings icon.
    ContainerStyle.Plain.Content(
        title = LocalizedStringsProvider.get().weekSchedule.title,
        icon = TopBarIconModel(R.drawable.ic_settings_white, onClick, LocalizedStringsProvider.get().settings.title),
        colors = ContentStyle.Plain.defaults().copy(backgroundColor = LocalTypography.current.spacing.toolbarBackground)
    )
}
