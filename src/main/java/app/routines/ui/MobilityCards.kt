package app.routines.ui

import androidx.compose.runtime.Composable
import app.galtetra.GalteTraContent
import app.galtetra.MobilityMainCta
import app.galtetra.MobilityWeeklyProgress
import app.notification2.Mode
import app.notification2.ProgressDotsContent
import exakt.mobile.shared.domain.routines.RoutineId

// The mobility block's three cards, as the plan tab's mobility state calls them.
@Composable
fun RoutineScreen(content: GalteTraContent.NoTimeInSchedule, onExploreClicked: (RoutineId) -> Unit, onChangePrefsClicked: () -> Unit) =
    RoutineContent(content, onExploreClicked, onChangePrefsClicked)

@Composable
fun RoutineCard(content: GalteTraContent.NoTimeInWeek, onButtonClicked: (RoutineId) -> Unit) =
    RoutineCards(content = content, onExplore = onButtonClicked)

@Composable
fun ScheduledWorkoutsCard(content: GalteTraContent.ScheduledWorkouts, onButtonClicked: (RoutineId) -> Unit) =
    RoutineScreen(content, onButtonClicked)

// The main button of the mobility block: its label, and the routine it opens.
val MobilityMainCta.title: String get() = label
val MobilityMainCta.id: RoutineId get() = routineId
val MobilityMainCta.action: RoutineId get() = routineId

// The week's mobility workouts: how many are done of those scheduled, and the block's line about it.
val MobilityWeeklyProgress.currentWorkout get() = weeklyStatus
val MobilityWeeklyProgress.runningMessage: String get() = title

/** One dot per mobility workout scheduled this week: a large one for each done, a small one for each to come. */
fun getWorkoutIllustration(status: app.domain.activities.ActivityWeeklyStatus) =
    ProgressDotsContent(List(status.timesScheduled) { if (it < status.timesCompleted) Mode.LARGE else Mode.SMALL })

/** A card's title above its description. */
@Composable
fun CardHeader(title: String, description: String) = ContentSection.DetailRow(title, description)

/** A title with its description beside the pen icon. */
@Composable
fun TitledSection(title: String, description: String) = ContentSection.TitledSection(title, description)

/** The explore button at the end of a card's row. */
@Composable
fun ExploreRow(text: String, onClick: () -> Unit) = WeightedExploreRow.ExploreRow(text, onClick)

/** The add icon at the end of a card's header. */
@Composable
fun HeaderIcon() = TrailingIconLambdaHolder.trailingIconLambda()

/** The colours of text drawn over a card. */
val app.theme2.ThemeStyles.foreground: app.theme2.ColorRole get() = text
