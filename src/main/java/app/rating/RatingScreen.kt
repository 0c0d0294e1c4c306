package app.rating

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.e_2
import androidx.compose.foundation.layout.w0_2
import androidx.compose.material.N2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.p1_2
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.a_2
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import localization.LocalizedStringsProvider
import app.navigation.Navigator
import app.settings.SupportDestination as SettingsDialogs
import app.settings.SettingsScreenDestination
import app.startup2.ViewModelFactory
import app.ui.button.filledButton
import app.ui.choice.RatingBar
import app.ui.screen.ScreenColumn
import app.ui.spacing.ItemSpacer
import app.ui.spacing.SectionSpacer
import app.ui.text.BoxedText
import review.data.ComposeStateHelpers
import app.theme2.LocalColors

@Composable
fun RatingScreen(navigator: Navigator) {
    // viewModel() reuses an existing instance for the same owner, so the factory runs only on
    // first creation.
    val viewModel: RatingViewModel = viewModel(factory = ViewModelFactory { RatingViewModel(navigator) })
    // 0 means no rating chosen yet. The submit button stays disabled and no message card is shown
    // until the value is 1 to 5.
    val currentSelectedRating = remember { ComposeStateHelpers.createMutableState(0, p1_2.a) }

    ScreenColumn(
        header = RatingComposables.ratingComposable,
        footer =
            {

                filledButton(
                    mainButtonText = LocalizedStringsProvider.get().rating.submitButton,
                    isEnabled = currentSelectedRating.value in 1..5,
                    onClick = {
                        val rating = currentSelectedRating.value
                        viewModel.postUserRating(rating)
                        viewModel.navigator.navigateToDestination(
                            SettingsScreenDestination(
                                if (rating in 1..3) {
                                    // Ratings 1–3 open the contact dialog and 4–5 the rate-app
                                    // dialog. The rating is posted before navigating.
                                    SettingsDialogs.DialogType.ContactUs
                                } else {
                                    SettingsDialogs.DialogType.RateApp
                                }),
                            NavigateToRatingLambda.instance
                        )
                    }
                )
            }

    ) {
        Column(
            modifier = w0_2.c(
                Modifier,
                1.0F
            ).then(w0_2.b),
            verticalArrangement = e_2.e,
            horizontalAlignment = a_2.a_3.n
        ) {
            Column(
                modifier = w0_2.d(Modifier, 126.dp),
                verticalArrangement = e_2.c,
                horizontalAlignment = a_2.a_3.n
            ) {
                // Values outside 1..5 render nothing, so the when needs no else branch.
                if (currentSelectedRating.value in 1..5)
                    when (currentSelectedRating.value) {
                        // Each star count pairs an image resource id with its own localized
                        // message.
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
                horizontalAlignment = a_2.a_3.n
            )
            ItemSpacer()
            RatingBar(
                cornerRadius = 39.0F,
                leadingIcon = remember { { newRating: Int -> currentSelectedRating.value = newRating } }
            )
        }
    }
}

@Composable
fun RatingMessageCard(image: Int, text: String) {
    N2_2.a(
        w0_2.i(
            Modifier,
            96.dp
        ),
        H.g_2.a,
        f0.U_2.d,
        border = o4.b_2.a(
            1.dp,
            LocalColors.current.borderColor
        )
    ) {
        Box(
            contentAlignment = a_2.a_3.e
        ) {
            Image(
                y0.b_2.a(image),
                text,
                w0_2.i(
                    Modifier,
                    36.dp
                )
            )
        }
    }
    SectionSpacer()
}
