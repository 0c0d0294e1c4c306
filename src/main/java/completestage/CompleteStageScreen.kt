/*
 * Renders the screen where the user answers each criterion of the current stage before moving to
 * the next one. CompleteTelvaVio reads the loading flag, criteria items and stored answers from
 * CompleteStageViewModel, and emits one StageRow per criteria item. Each row reports a choice
 * through setCriteriaResponse, and its selection is read back from itemStates. The bottom button
 * is enabled by the view model's criteriaMet and hands its click to StartNextStageReference.
 * Physical-activity criteria also show a card that navigates to the matching routine through
 * DestinationNavigator.
 */
package completestage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.navigation2.NavigationEvent
import exakt.mobile.shared.domain.activities.PhysicalActivityType
import exakt.mobile.shared.domain.routines.createRoutineId
import localization.get
import localization.replacePlaceholders
import telvavio.CriteriaItem
import review.data.collectFlowAsState
import ui.buttons.BottomButton
import ui.cards.ActivityCard
import ui.cards.WorkoutCard
import ui.choice.ChoiceRow
import app.ui.choice.RatingBarIcons
import app.ui.choice.SelectableElement
import ui.info.InfoCard
import ui.layout.ScreenColumn
import app.ui.spacing.SpacerExtraSmall
import app.ui.spacing.SpacerLarge
import app.ui.spacing.SpacerMedium
import app.ui.spacing.SpacerSmall
import ui.text.IconText
import ui.text.Paragraph
import app.theme2.LocalColors
import app.theme2.LocalTypography

@Composable
fun CompleteTelvaVio(
	viewModel: CompleteStageViewModel,
	isRecommendationMode: Boolean
) {
	// The collected loading flag drives the bottom button's loading indicator.
	val state by collectFlowAsState(viewModel.isLoading)
	val scrollState = rememberScrollState()
	val strings = get().completeStage
	ScreenColumn(
		topBar = {},
		bottomBar = {
			BottomButton(
				text = strings.nextStageButton,
				isLoading = state,
				enabled = viewModel.criteriaMet,
				onClick = StartNextStageReference(viewModel)
			)
		}
	) {
		// The scroll state is remembered, so the scroll position survives recomposition.
		Column(modifier = Modifier.verticalScroll(scrollState)) {
			// The recommendation text and hint appear only when the caller asks for recommendation
			// mode.
			if (isRecommendationMode) {
				SpacerMedium()
				Paragraph(strings.recommendation)
				SpacerSmall()
				IconText(
					iconRes = 2131165384,
					text = strings.recommendationHint,
					style = LocalTypography.current.body
				)
			}
			SpacerMedium()
			InfoCard {}
			SpacerLarge()

			// Answers are looked up by criteria id. A null answer leaves both stars unselected in
			// StageRow.
			val criteriaResponses = viewModel.itemStates

			// forEachIndexed is zero-based, so the first item is labelled with position 1.
			viewModel.state.criteriaItems.forEachIndexed { index, currentStage ->
				StageRow(
					currentStage,
					criteriaResponses[currentStage.id],
					index + 1,
					viewModel
				)
			}
		}
	}
}

/**
 * Shows a tappable card for a physical-activity criterion and passes the matching routine event to
 * navigate when it is tapped.
 */
@Composable
fun ActivityDetails(
	criteria: CriteriaItem.PhysicalActivityCriteriaItem,
	navigate: (NavigationEvent) -> Unit
) {
	// Exercise gets an ActivityCard that opens the activity routine. Workout gets a WorkoutCard
	// with its category that opens the workout routine. Any other type renders nothing.
	when (criteria.activityType) {
		PhysicalActivityType.Exercise -> ActivityCard(
			title = criteria.name,
			duration = criteria.duration,
			imageUrl = criteria.imageUrl,
			onClick = {
				navigate(NavigationEvent.ActivityRoutine(createRoutineId(criteria.routineId), null))
			}
		)
		is PhysicalActivityType.Workout -> WorkoutCard(
			title = criteria.name,
			category = (criteria.activityType as PhysicalActivityType.Workout).category,
			duration = criteria.duration,
			imageUrl = criteria.imageUrl,
			onClick = {
				navigate(NavigationEvent.WorkoutRoutine(createRoutineId(criteria.routineId), null))
			}
		)
		else -> {}
	}
}

/**
 * Draws one criterion: a numbered label, its title, an optional activity card, and a two-option
 * choice whose Boolean is reported together with the stage id.
 */
@Composable
fun StageRow(
	stage: CriteriaItem,
	completed: Boolean?,
	index: Int,
	stageViewModel: CompleteStageViewModel
) {
	Column {
		val strings = get().completeStage
		// The <position> placeholder in stageLabel is replaced by index, so index 3 shows position
		// 3.
		Text(
			text = replacePlaceholders(strings.stageLabel, mapOf("<position>" to index.toString())),
			color = LocalColors.current.secondaryText,
			style = LocalTypography.current.label
		)
		SpacerMedium()
		Paragraph(stage.title)
		if (stage is CriteriaItem.PhysicalActivityCriteriaItem) {
			SpacerExtraSmall()
			// Card taps go straight to DestinationNavigator rather than through the view model.
			ActivityDetails(stage, DestinationNavigator)
		}
		SpacerExtraSmall()
		// The filled star means true and the empty star means false. Comparing with == true and ==
		// false keeps a null answer from selecting either star.
		ChoiceRow(
			elements = listOf(
				SelectableElement(
					value = true,
					selected = completed == true,
					content = RatingBarIcons.StarIconSelected
				),
				SelectableElement(
					value = false,
					selected = completed == false,
					content = RatingBarIcons.StarIconUnselected
				),
			),
			onSelect = { response ->
				stageViewModel.setCriteriaResponse(stage.id, response)
			}
		)
		SpacerLarge()
	}
}
