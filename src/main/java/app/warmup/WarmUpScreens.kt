/*
 * Lays out the warm-up screen: a scaffold with the shared top bar and a body showing the routine
 * title, a titled rich-text description, the equipment summary and the exercise list. warmUpScreen
 * reads the view model's state and passes its current value to warmUpContent. Exercise clicks go
 * to ExerciseClickAction. Vertical gaps are multiples of ScreenScale.heightScale, so they follow
 * the screen's scale.
 */
package app.warmup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.R
import app.area.ui.render as RichText
import androidx.compose.ui.unit.times
import app.equipment.ui.EquipmentSummaryItem
import app.ui.exercise.ExerciseListScreen
import app.ui.exercise.ExerciseTitle
import warmup2.WarmUpContent
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import ui.components.ScreenScale
import app.bottomsheet.Scaffold
import exakt.mobile.shared.domain.richText.RichTextDocument

object WarmUpScreens {

    @Composable
    fun titledRichText(
        sectionTitle: String,
        description: RichTextDocument,
    ) {
        Column(
            Modifier
                .fillMaxWidth(1f)
                .padding(top = 8 * ScreenScale.heightScale),
            verticalArrangement = Arrangement.spacedBy(40 * ScreenScale.heightScale)
        ) {
            Text(sectionTitle,
                color = LocalPalette.current.text.strong,
                style = LocalTypography.current.title
            )

            // Skipping an empty document leaves the column with one child, so spacedBy adds no
            // 40-unit gap beneath the title.
            if(description.elements.isNotEmpty()){
                RichText(document = description)
            }
        }
    }

    @Composable
    fun warmUpScreen(viewModel: SelleBexViewModel) {
        // Only the state holder is remembered; its value is read inside the content lambda when
        // the body composes.
        val state = remember { viewModel.state }
        Scaffold(
            topBar = ComposableHolder.previewComposable,
            content = {
                warmUpContent(state.value)
            }
        )
    }

    @Composable
    fun warmUpContent(content: WarmUpContent) {

        Column(Modifier.fillMaxWidth(1f).padding(horizontal = 28.dp))
        {

            ExerciseTitle(
                R.drawable.ico_tool,
                content.title
            )

            titledRichText(
                sectionTitle = content.description,
                description = content.info
            )

            // With a heightScale of 1.5.dp, 40 * heightScale gives a 60.dp gap.
            Spacer(Modifier.height(40 * ScreenScale.heightScale))

            EquipmentSummaryItem(content.equipmentSummaryItem)

            Spacer(Modifier.height(40f * ScreenScale.heightScale))

            ExerciseListScreen(
                exerciseItems = content.exerciseItems,
                onExerciseClick = ExerciseClickAction
            )
        }
    }
}
