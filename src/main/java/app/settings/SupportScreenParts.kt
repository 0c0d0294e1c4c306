package app.settings

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.savedstate.SavedState
import androidx.savedstate.write
import app.container.AppContainer
import app.notification2.NotificationType
import app.richtext.HtmlText
import app.settings2.ItemWithAction
import app.settings2.LegalNoticeNavigation
import app.settings2.NavigationAction
import app.settings2.SettingsContent
import app.settings2.SocialMediaSectionContent
import app.startup2.MainActivityViewModel
import app.strings.localizedStrings
import app.theme.tokens.Spacing
import app.style2.ButtonColors
import app.theme2.ColorRole
import app.theme2.LocalPalette
import app.ui.spacing.SectionSpacer
import app.ui.topbar.TopBar
import app.settings2.PlanFactsSection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import referralcode.ReferralCodeContent
import referralcode.ReferralInfo

/** What the settings screen's bottom sheet shows: the debug-code entry. */
enum class SheetMode { DEBUG_MODE }

/** The flash notification that the root shows. */
internal val MainActivityViewModel.flashNotification get() = notificationManager

/** Shows [message] in the flash notification, hidden after the default time. */
internal fun MainActivityViewModel.showFlashMessage(type: NotificationType, message: String) =
    showFlashNotificationWithDefaults(type = type, message = message)

/** Opens the app's page in the store. */
internal fun openStoreListing(context: Context) = focus.openStoreListing(context)

/** Drops the route argument [key]. */
internal fun SavedState.remove(key: String) = write { remove(key) }

/** The settings content as the screen reads it. */
internal val SettingsViewModel.settingsContent get() = settingsState

/** The privacy policy and the terms, opened as web pages from the settings list. */
internal val SettingsContent.privacyPolicy: ItemWithAction
    get() = legalNoticeContent.privacyPolicyItem.let { ItemWithAction(it.title, NavigationAction.NavigateToExternalUrl((it.action as LegalNoticeNavigation.NavigateToPrivacyUrl).url)) }
internal val SettingsContent.termsOfUse: ItemWithAction
    get() = legalNoticeContent.termsAndConditionItem.let { ItemWithAction(it.title, NavigationAction.NavigateToExternalUrl((it.action as LegalNoticeNavigation.NavigateToTermsUrl).url)) }
private val SettingsContent.legalNoticeContent get() = (legalNotice.action as NavigationAction.NavigateToLegalNotices).legalNoticeContent

internal val SocialMediaSectionContent.items get() = socialMediaPlatformItems

internal val ReferralInfo.steps: List<String> get() = descriptionItems
internal val ReferralInfo.footnote: String get() = disclaimer

/** The paddings of the settings screen's sections. */
internal val Spacing.contentPadding: Dp get() = big
internal val Spacing.screenPadding: Dp get() = big

/** The colour drawn on the role's own colour, as on an icon button's fill. */
internal val ColorRole.inverse: Color get() = light

internal fun Modifier.background(role: ColorRole, shape: Shape) = background(role.background, shape)

/** Button colours from a colour, a fill and a width in dp. */
@Composable
internal fun ButtonColors.Companion.create(color: Color, backgroundColor: Color, width: Int) =
    ButtonColors.createWithAlpha(color, backgroundColor, width.dp)

/** The settings screen's bar: its title and a way back. */
@Composable
internal fun SupportTopBar() = TopBar.Navigation.Content(
    title = localizedStrings().settings.title,
    onBack = { AppContainer.navigator().navigateBack() },
)

/**
 * The settings list: the plan facts or the referral block, the rows that lead to the other
 * screens and pages, the social links, and the version, whose long press asks for the debug code.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun SupportScreenBody(
    settings: SettingsContent,
    onReferralClose: () -> Unit,
    onAction: (NavigationAction) -> Unit,
    clipboardManager: ClipboardManager,
    viewModel: MainActivityViewModel,
    coroutineScope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    sheetMode: MutableState<SheetMode>,
) = Column(Modifier.verticalScroll(rememberScrollState())) {
    val context = LocalContext.current
    settings.planFactsSection?.let { SupportScreen.PlanFactsSheet(it) }
    settings.referralCodeContent?.let { referral ->
        SupportScreen.ReferralCodeSheet(
            content = referral,
            onCopy = {
                val message = localizedStrings().deeplinkReferral.codeCopiedNotification
                SupportScreen.copyToClipboard(clipboardManager, referral.code, message, viewModel)
            },
            onShare = {
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, referral.link)
                context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            },
            onClose = onReferralClose,
        )
    }
    SectionSpacer()
    SupportScreen.ScreenContent(settings, onAction)
    SupportScreen.TitleRow(settings.myReminders.title, { onAction(settings.myReminders.action) })
    Divider()
    SupportScreen.TitleRow(settings.researchReference.title, { onAction(settings.researchReference.action) }, checked = true)
    Divider()
    SupportScreen.LegalContent(settings, onAction)
    SectionSpacer()
    SupportScreen.SocialMediaSection(settings.socialMediaSectionContent, onAction)
    SupportScreen.VersionRow(onLongPress = {
        sheetMode.value = SheetMode.DEBUG_MODE
        coroutineScope.launch { sheetState.show() }
    })
}

/** The plan facts: the plan and the days on it, each value highlighted. */
@Composable
internal fun PlanFactsBody(section: PlanFactsSection) = Column {
    HtmlText(text = localizedStrings().settings.yourPlan, style = LocalPalette.current.title, color = LocalPalette.current.text.primary)
    for (item in listOf(section.planTitleItem, section.daysOnPlanItem)) {
        SupportScreen.PlanFactRow("${item.title}: <b>${item.value}</b>")
    }
}

/** The referral block: the code with copy and share, the friends who joined, and how it works. */
@Composable
internal fun ReferralSheetBody(
    content: ReferralCodeContent,
    onCopy: () -> Unit,
    onShare: () -> Unit,
    onClose: () -> Unit,
) = Column {
    val palette = LocalPalette.current
    val showHowItWorks = remember { mutableStateOf(false) }
    HtmlText(text = content.title, style = palette.title, color = palette.text.primary)
    SectionSpacer()
    SupportScreen.ReferralCodeRow(content, onCopy, onShare)
    content.friendsWhoJoined?.let {
        SectionSpacer()
        HtmlText(text = it, style = palette.body, color = palette.text.primary)
    }
    SectionSpacer()
    HtmlText(
        text = "<u>${content.howItWorksContent.ctaTitle}</u>",
        style = palette.label,
        color = palette.text.primary,
        modifier = Modifier.clickable {
            if (showHowItWorks.value) onClose()
            showHowItWorks.value = !showHowItWorks.value
        },
    )
    if (showHowItWorks.value) {
        SectionSpacer()
        SupportScreen.ReferralInfoContent(content.howItWorksContent.sheetContent)
    }
}

/** The label of the debug-code field. */
@Composable
internal fun DebugCodeLabel() = Text(localizedStrings().debug.code)
