/*
 * Composables that draw the splash screen. AboutContent reads the view model's content state and
 * picks the body to draw. It then layers a status banner and a user id dialog above that body; an
 * unrecognized state throws before either is reached. The dialog's visibility lives in
 * viewModel.splashTracker, which links the parts: a long press on the logo in Red18SupportActions
 * sets it visible, and confirming the dialog hides it again and sends an email carrying the user
 * id. Because state is read through .value, a change to it redraws the screen.
 */
package app.splash

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import app.dialog.ActionDialog
import app.dialog.DialogState
import localization.LocalizedStringsProvider
import app.onboarding.torreRa.TorreRaKey
import app.navigation.NavigateOptionsBuilder
import app.splash2.SplashContent
import app.theme2.LocalAppColors
import app.theme2.LocalAppTypography
import app.ui.button.BrandButton
import app.ui.dialog.ScreenDialog
import app.richtext.HtmlText
import app.ui2.styledSurface as TintedImage
import app.ui.spacing.LargeSpacer
import app.ui.spacing.SmallSpacer
import app.ui.status.animatedPanel as StatusBanner
import app.ui.text.BodyText
import app.ui.text.LabelText
import app.ui.util.sendEmail
import ui.components.horizontalScale
import ui.components.verticalScale
import ui.theme.LocalDimensions
import ui.theme.SetStatusBarColor as SystemAppearance

/**
 * Shows the minimum version passed in (default 1) beside a fixed current version, with one update
 * button whose click handler is ContextAction built from the local context.
 */
@Composable
fun VersionInfo(version: Int = 1) {
    // The context is captured during composition so that ContextAction can be built from it.
    val context = LocalContext.current
    ScreenDialog {
        Column(
            modifier = Modifier
                .padding(LocalDimensions.current.big),
        ) {
            // Each string is looked up through LocalizedStringsProvider.get() at the moment it is
            // drawn.
            BodyText(LocalizedStringsProvider.get().splashScreen.forceUpdateDescription)
            SmallSpacer()
            Row {
                LabelText(LocalizedStringsProvider.get().splashScreen.forceUpdateMinVersionRequired)
                // The version is shown as a plain integer, so 2 is drawn as "2".
                BodyText(version.toString())
            }
            Row {
                LabelText(LocalizedStringsProvider.get().splashScreen.forceUpdateCurrentAppVersion)
                // The current version is a literal here and is not read from the installed
                // package.
                BodyText("24061301")
            }
            LargeSpacer()
            // Arrangement.End on a full-width row pushes the button to the trailing edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
            ) {
                BrandButton(
                    modifier = Modifier.wrapContentSize(),
                    text = LocalizedStringsProvider.get().tortaLin.buttonUpdate,
                    onClick = ContextAction(context),
                )
            }
        }
    }
}

/**
 * An empty ScreenDialog, shown while the state is Maintenance.
 */
@Composable
fun LoadingPlaceholder() {
    ScreenDialog {
    }
}

@Composable
fun AboutContent(viewModel: SplashScreenViewModel) {
    // The status bar uses light icons, so they show against the main background.
    SystemAppearance(darkIcons = false)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.surfaces.mainBackground),
    ) {
        // A force update shows the version to update to, maintenance an empty dialog and onboarding
        // its intro; until there is content the logo shows, and a long press on it offers support.
        // Home and Upgrade navigate away, so they never show here.
        when (val state = viewModel.contentState.value) {
            is SplashContent.ForceUpdate -> {
                // The state's targetVersion becomes the minimum required version shown in the
                // dialog.
                VersionInfo(state.targetVersion)
            }
            SplashContent.Maintenance -> {
                LoadingPlaceholder()
            }
            is SplashContent.OnboardingState -> SplashOnboardingView(variant = state.variant, onContinueClick = {
                viewModel.navigator.navigateToDestination(TorreRaKey, NavigateOptionsBuilder)
            })
            // With no state yet, the logo is drawn, and a long press on it sets splashTracker
            // visible, which opens the UserIdSection dialog below.
            null -> {
                Red18SupportActions(
                    emailButtonClidk = {
                        viewModel.splashTracker.setVisibleState(true)
                    },
                )
            }
            else -> throw IllegalArgumentException("Illegal content ${state.javaClass.name}")
        }

        // Drawn after the content, so within the Box it sits above it.
        StatusBanner(viewModel.flashNotifier)

        // Composed last so its dialog is drawn above the rest. Confirming hides it first, then
        // emails the text of userIdState.value, which reads "null" when no id is known.
        UserIdSection(
            userId = viewModel.userIdState.value,
            visibleState = viewModel.splashTracker,
            onUserClick = {
                viewModel.splashTracker.setVisibleState(false)
                sendEmail(viewModel.application, "service@support.example", LocalizedStringsProvider.get().settings.contactUsTitle, viewModel.userIdState.value.toString())
            }
        )
    }
}

/**
 * A centred logo over a faint picture anchored at the bottom start. Only a long press reaches the
 * callback, because a plain tap goes to NoOpAction.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun Red18SupportActions(
    emailButtonClidk: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center

    ) {
        // A separate full-size box lets the picture align to the bottom start while the logo stays
        // centred in the outer box.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomStart
        ) {
            // Faint background picture, shifted partly off screen
            TintedImage(
                id = 2131165316,
                tint = Color.White.copy(alpha = 0.05f),
                modifier = Modifier
                    .offset(x = (-140).dp)
                    .size(353.dp, 512.dp)
            )
        }

        // Logo - a long press triggers the callback
        TintedImage(
            id = 2131165313,
            tint = Color.Unspecified,
            modifier = Modifier
                .size(285.dp, 36.dp)
                .combinedClickable(onLongClick = emailButtonClidk, onClick = NoOpAction)
        )
    }
}

/**
 * An ActionDialog whose visibility is visibleState and whose positive button calls onUserClick. A
 * null userId is shown as "Unknown".
 */
@Composable
fun UserIdSection(
    userId: String?,
    visibleState: DialogState,
    onUserClick: () -> Unit,
) {

    // The padding is 28 multiplied by the screen scale factors, so a scale of 1.5 gives 42.dp.
    ActionDialog(
        visibleState = visibleState,
        title = LocalizedStringsProvider.get().settings.shareMyTrackingId,
        onPositiveClick = onUserClick,
        content = {
            HtmlText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = (verticalScale() * 28).dp,
                        start = (horizontalScale() * 28).dp,
                        end = (horizontalScale() * 28).dp,
                    ),
                text = "UserId: ${userId ?: "Unknown"}",
                style = LocalAppTypography.current.bodyMedium,
                color = LocalAppColors.current.text.primary,
            )
        }
    )
}
