/*
 * Renders one assessment question from AssessmentQuestionState: a title and prompt, a row of
 * answer chips, and an animated block describing an answer. Chip highlighting comes from
 * state.isChipSelected, while the description block follows state.selectedAnswer, so the two can
 * show different answers. A chip tap goes through launchOrCreate and calls the caller's onAnswer,
 * then state.onAnswerSelection.
 */
package app.ui.assessment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import animator.SequenceAnimator
import animator.animatedModifier
import app.ui.util.launchOrCreate
import app.workout.assessment.WorkoutAssessmentAnswer
import app.workout.assessment.WorkoutAssessmentQuestion
import app.ui.segment.SegmentedButtons.SegmentItem
import app.ui.segment.ChipState.EnabledChipState
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import ui.components.ScreenScale
import app.ui.text.Headline
import assessment.AssessmentAnswerIllustration
import illustration.toIconPair
import illustration.toOtherIconPair

/**
 * Each answer becomes one chip. With weight 1f the chips share the row width equally, with 12
 * scaled units between them.
 */
@Composable
fun AnswerChipRow(
	answers: List<WorkoutAssessmentAnswer>,
	isSelected: (WorkoutAssessmentAnswer) -> Boolean,
	onClick: (WorkoutAssessmentAnswer) -> Unit
) {
	Row(
		horizontalArrangement = Arrangement.spacedBy(ScreenScale.widthScale * 12)
	) {
		for (answer in answers) {
			// toAnswerIcon is evaluated twice per answer, once for the selected artwork and once
			// for the unselected artwork.
			SegmentItem.Illustrations2(
				Modifier.weight(1f),
				answer.toAnswerIcon().selected,
				answer.toAnswerIcon().unselected,
				EnabledChipState(isSelected(answer)) { onClick(answer) },
			)
		}
	}
}

/**
 * The when covers both answer subtypes, so any new subtype needs its own branch here. Effort
 * answers map through toIconPair, and technique answers map through toOtherIconPair.
 */
fun WorkoutAssessmentAnswer.toAnswerIcon(): AssessmentAnswerIllustration =
	when (this) {
		is WorkoutAssessmentAnswer.EffortLevelAnswer -> toIconPair(this.reportedEffortLevel)
		is WorkoutAssessmentAnswer.TechniqueLevelAnswer -> toOtherIconPair(this.reportedTechniqueControl)
	}

/**
 * Shows the assessment - a question, title and answer buttons.
 * Buttons are interactive using [AnswerChipRow]
 */
@Composable
fun AssessmentQuestionContentView(
	state: AssessmentQuestionState,
	onAnswer: (WorkoutAssessmentAnswer) -> Unit = {}
) {
	val question: WorkoutAssessmentQuestion = state.content
	Column(
		modifier = Modifier
			.fillMaxWidth()
			.padding(horizontal = ScreenScale.widthScale * 28),
		verticalArrangement = Arrangement.spacedBy(ScreenScale.heightScale * 40)
	) {
		AnswerLabel(
			title = question.title,
			prompt = question.question
		)

		AnswerChipRow(
			answers = question.answers,
			isSelected = state::isChipSelected,
			onClick = launchOrCreate { answer ->
				onAnswer(answer)
				// This runs after onAnswer, so the caller's callback sees the state before
				// onAnswerSelection updates it.
				state.onAnswerSelection(answer)
			}
		)

		// The block receives selectedAnswer, not the pending answer that drives chip highlighting.
		AnswerContent(state.selectedAnswer, state.events)
	}
}

@Composable
fun AnswerContent(
	answer: WorkoutAssessmentAnswer?,
	animation: SequenceAnimator
) {
	// The Box is composed even when answer is null, so the animated modifier stays attached and
	// the area is simply empty.
	Box(modifier = Modifier.animatedModifier(animation, null)) {
		answer?.let { answer ->
			Column {
				Headline.Secondary(text = answer.description)
				Spacer(modifier = Modifier.height(ScreenScale.heightScale * 4))
				Text(
					text = answer.title,
					color = LocalTypography.current.opacities.secondary,
					style = LocalPalette.current.label,
				)
			}
		}
	}
}

@Composable
fun AnswerLabel(
	title: String,
	prompt: String
) {
	Column {
		Headline.Primary(text = title)
		// There are 20 scaled units between the headline title and the prompt text.
		Spacer(modifier = Modifier.height(ScreenScale.heightScale * 20))
		Text(
			text = prompt,
			color = LocalTypography.current.opacities.primary,
			style = LocalPalette.current.subtitle,
		)
	}
}
