/*
 * Rating screen where the user picks one to five stars and submits. The pick lives in remembered
 * state that starts at 0, meaning none chosen. RatingBar writes that state, the fixed-height slot
 * above it shows a matching image and message, and the submit button stays disabled until the
 * value is in 1..5. On submit the rating is first posted through RatingViewModel. The navigator
 * then opens the settings destination with a dialog type chosen from the rating, popping the back
 * stack as NavigateToRatingLambda configures.
 */
package app.rating

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import localization.LocalizedStringsProvider
import app.navigation.Navigator
import app.settings.SupportDestination as SettingsDialogs
import app.settings.SettingsScreenDestination
import app.startup2.ViewModelFactory
import loadingbutton.ButtonSize
import loadingbutton.ButtonType
import loadingbutton.RegularButton
import app.ui.choice.RatingBar
import app.ui.screen.ScreenColumn
import app.ui.spacing.ItemSpacer
import app.ui.spacing.SectionSpacer
import app.ui.text.BoxedText
import review.data.ComposeStateHelpers
import app.theme2.LocalColors

@Composable
fun RatingScreen(navigator: Navigator) {
    // The factory runs only when no RatingViewModel exists yet for this owner, so the navigator it
    // holds is the one captured at that first creation.
    val viewModel: RatingViewModel = viewModel(factory = ViewModelFactory { RatingViewModel(navigator) })
    // Structural equality means writing the same star value again does not count as a change and
    // triggers no recomposition.
    val currentSelectedRating = remember { ComposeStateHelpers.createMutableState(0, structuralEqualityPolicy()) }

    ScreenColumn(
        contentWrapper = RatingComposables.ratingComposable,
        sheetContent =
            {

                RegularButton(
                    type = ButtonType.Primary, size = ButtonSize.Large,
                    text = LocalizedStringsProvider.get().rating.submitButton,
                    enabled = currentSelectedRating.value in 1..5,
                    onClick = {
                        val rating = currentSelectedRating.value
                        viewModel.postUserRating(rating)
                        viewModel.navigator.navigateToDestination(
                            SettingsScreenDestination(
                                if (rating in 1..3) {
                                    // Ratings 1..3 lead to the contact-us dialog, so for example 2
                                    // gives ContactUs.
                                    SettingsDialogs.DialogType.ContactUs
                                } else {
                                    // Ratings 4 and 5 lead to the rate-app dialog; the enabled
                                    // check keeps 0 from reaching here.
                                    SettingsDialogs.DialogType.RateApp
                                }),
                            NavigateToRatingLambda.instance
                        )
                    }
                )
            }

    ) {
        // Fills the screen and centres the message slot, the question and the stars vertically.
        Column(
            modifier = Modifier.fillMaxWidth(
                1.0F
            ).fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The fixed 126dp height reserves the same space whether or not a card is shown, so
            // the question and stars do not move when the first star is picked.
            Column(
                modifier = Modifier.height(126.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Value 0 shows nothing; each of 1..5 gets its own image and localized message.
                if (currentSelectedRating.value in 1..5)
                    when (currentSelectedRating.value) {
                        1 -> RatingMessageCard(
                            2131165436,
                            LocalizedStringsProvider.get().rating.oneStarMessage
                        )
                        2 -> RatingMessageCard(
                            2131165388,
                            LocalizedStringsProvider.get().rating.twoStarMessage
                        )
                        3 -> RatingMessageCard(
                            2131165421,
                            LocalizedStringsProvider.get().rating.threeStarMessage
                        )
                        4 -> RatingMessageCard(
                            2131165410,
                            LocalizedStringsProvider.get().rating.fourStarMessage
                        )
                        5 -> RatingMessageCard(
                            2131165413,
                            LocalizedStringsProvider.get().rating.fiveStarMessage
                        )
                    }
            }
            SectionSpacer()
            BoxedText(
                text = LocalizedStringsProvider.get().rating.ratingQuestion,
                horizontalAlignment = Alignment.CenterHorizontally
            )
            ItemSpacer()
            // remember keeps one callback instance across recompositions; each star change
            // replaces the selected value, which updates the card and the button's enabled state.
            RatingBar(
                starSize = 39.0F,
                onRatingChanged = remember { { newRating: Int -> currentSelectedRating.value = newRating } }
            )
        }
    }
}

/**
 * Draws a 96dp white circle with a 1dp theme-coloured border around a centred 36dp image, using
 * text as its content description, then a SectionSpacer, so it emits two siblings into the
 * caller's layout.
 */
@Composable
fun RatingMessageCard(image: Int, text: String) {
    Surface(
        Modifier.size(
            96.dp
        ),
        CircleShape,
        Color.White,
        border = BorderStroke(
            1.dp,
            LocalColors.current.borderColor
        )
    ) {
        Box(
            contentAlignment = Alignment.Center
        ) {
            Image(
                painterResource(image),
                text,
                Modifier.size(
                    36.dp
                )
            )
        }
    }
    SectionSpacer()
}
