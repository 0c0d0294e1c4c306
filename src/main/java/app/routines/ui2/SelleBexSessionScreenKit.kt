package app.routines.ui2

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.bottomsheet.LockOverlayConfiguration
import app.sellebex.summary.SelleBexSessionContent
import app.sellebex.summary.SelleBexSessionExercisesBlock
import app.sellebex.summary.SelleBexSessionMainCta
import loadingbutton.ButtonBase

/** The session details' content under the names the screen reads it by. */
val SelleBexSessionContent.routineTitle: String get() = title
val SelleBexSessionContent.routineOverview: String get() = description
val SelleBexSessionContent.summaryData: SelleBexSessionExercisesBlock get() = exercisesBlock
val SelleBexSessionMainCta.mainCtaTitle: String get() = title
val SelleBexSessionMainCta.lockedText: String get() = title
val SelleBexSessionExercisesBlock.routineTitle: String get() = title
val SelleBexSessionExercisesBlock.bodyFocusLabel: String get() = warmUp
val SelleBexSessionExercisesBlock.bodyFocusValue: String get() = warmUpDescription
val SelleBexSessionExercisesBlock.detailsLabel: String get() = mainSessionTitle
val SelleBexSessionExercisesBlock.detailsValue: String get() = mainSessionDescription
val SelleBexSessionExercisesBlock.rel1: String get() = runInterval
val SelleBexSessionExercisesBlock.rel2: String get() = walkInterval
val SelleBexSessionExercisesBlock.difficulty: String get() = repeats
val SelleBexSessionExercisesBlock.equipmentLabel: String get() = coolDown
val SelleBexSessionExercisesBlock.equipmentValue: String get() = coolDownDescription

/** The kit's scaffold with the top bar under the name the session details pass it by. */
@Composable
fun Scaffold(navigationBar: @Composable () -> Unit, content: @Composable () -> Unit) =
    app.bottomsheet.Scaffold(topBar = navigationBar, content = content)

@Composable
fun ExerciseTitle(@DrawableRes infoIcon: Int, routineTitle: String) =
    app.ui.exercise.ExerciseTitle(color = infoIcon, title = routineTitle)

@Composable
fun ExpandableText(maxLines: Int, text: String) = app.ui.expandable.ExpandableText(lines = maxLines, text = text)

/** The lock overlay's settings; the text is the button's own, the overlay shows the kit's. */
@Suppress("UNUSED_PARAMETER")
fun LockOverlayConfiguration(text: String, isLocked: Boolean) = LockOverlayConfiguration(isLocked = isLocked)

@Composable
fun UpgradeButton(
    modifier: Modifier,
    configuration: LockOverlayConfiguration,
    onUpgradeClick: () -> Unit,
    content: @Composable () -> Unit,
) = app.bottomsheet.UpgradeButton(modifier, configuration, onUpgradeClick, content)

@Composable
fun ButtonBase.Button(label: String, onClick: () -> Unit) = Button(text = label, onClick = onClick)

/** A block of the session's summary: its icon on a card of [background] edged by [border]; the icon keeps its own colours. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun Container(
    background: Color,
    border: Color,
    @DrawableRes iconResId: Int,
    iconTint: Color? = null,
    content: @Composable () -> Unit,
) = app.area.ui.Container(iconId = iconResId, lightColor = background, darkColor = border, content = content)
