/*
 * Builds the Compose UI of a support and settings screen. A route resolves a settings view model,
 * reads the dialog argument and passes both to a host that wraps the screen in a modal bottom
 * sheet and, when asked, shows a support dialog over it. The host owns the sheet state, the sheet
 * mode and a coroutine scope, and hands them to both the screen body and the sheet so the body can
 * open the sheet and the sheet can close itself. In debug mode the sheet shows a code field that
 * turns on debug settings when the typed number equals the configured code. The other composables
 * are rows, sections and sheets for account, legal, social media, plan facts, referral codes and
 * the version label, plus a clipboard helper that replaces any visible flash message.
 */
package app.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import app.bottomsheet.ModalSheet
import app.bottomsheet.SheetContent
import app.bottomsheet.SheetHost
import app.bottomsheet.rememberSheetState
import app.debug.DebugComponent
import app.navigation.Navigator
import navargs.requireBundleString as getStringArgument
import app.richtext.RichTextContent
import app.richtext.steps.ReferralSteps
import app.settings2.PlanFactsSection
import app.settings2.SettingsAction
import app.settings2.SettingsContent
import app.settings2.SocialMediaPlatformItem
import app.settings2.SocialMediaSectionContent
import app.startup2.LambdaViewModelFactory
import app.startup2.MainActivityViewModel
import app.startup2.rememberParentEntry
import app.strings.Strings
import app.style2.ButtonColors
import app.style2.StyledIconButton
import app.theme2.LocalAppColors
import ui.theme.LocalDimensions
import app.theme.SystemBarColor
import app.ui.dialog.TwoButtonDialog
import app.ui.flash.FlashMessageType
import app.ui.icon.AppIcon as ThemedIcon
import app.ui.image.DrawableIcon
import app.ui.labels.DialogMessage
import app.ui.labels.DialogTitle
import app.ui.labels.SectionTitle
import app.ui.list.SettingsListItem
import app.ui.metrics.horizontalScaleFactor
import app.ui.metrics.verticalScaleFactor
import app.ui.modifier.HighlightColor
import app.ui.modifier.TextHighlight
import app.ui.modifier.noRippleClickable
import app.bottomsheet.Scaffold as ScreenScaffold
import app.ui.spacing.BottomSpacer
import app.ui.spacing.IconSpacer
import app.ui.spacing.SectionSpacer
import app.ui.spacing.TitleSpacer
import app.richtext.HtmlText as AppText
import app.ui.toast.rememberToast
import exakt.mobile.shared.domain.richText.RichTextDocument
import exakt.mobile.shared.domain.richText.RichTextElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import referralcode.ReferralCodeContent
import referralcode.ReferralInfo
import app.theme2.IconSize
import app.theme2.LocalColors
import app.theme2.LocalTypography
import app.theme2.themeStyles as themeColors
import app.theme2.themeStyles as themeTypography

/**
 * Stateless holder of the composables for this screen; all state lives in remembered values inside
 * the functions or in the view models passed in.
 */
object SupportScreen {

    /**
     * Hosts the screen inside a modal sheet and shows the support dialog on top of it. Nothing but
     * the empty sheet frame is drawn while settings is null. The `show` flag is remembered without
     * a key, so it is set only from the dialog type of the first composition; a later change of
     * dialogType does not reopen a dismissed dialog.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun SupportDialogHost(
        entry: NavBackStackEntry,
        viewModel: MainActivityViewModel,
        settings: SettingsContent?,
        dialogType: SupportDestination.DialogType,
    ) {
        val show = remember { mutableStateOf(dialogType != SupportDestination.DialogType.None) }
        val sheetState = rememberSheetState()
        // Starts in DEBUG_MODE; the state object itself goes to the body, so the body can switch
        // modes before opening the sheet.
        val sheetMode = remember { mutableStateOf(SheetMode.DEBUG_MODE) }
        val coroutineScope = rememberCoroutineScope()
        val keyboardController = LocalSoftwareKeyboardController.current
        val context = LocalContext.current
        // Rebuilt from the current context on every composition; it serves as the action callback
        // of both the body and the dialog.
        val actionHandler = SettingsActionHandler(context)
        val clipboardManager = LocalClipboardManager.current
        SystemBarColor(Color.Red, true)
        // Dismissing the sheet hides the soft keyboard, which the debug code field may have
        // opened.
        ModalSheet(
            sheetState = sheetState,
            sheetContent = {
                if (settings != null) {
                    SupportSheet(sheetState, sheetMode.value, settings, coroutineScope)
                }
            },
            onDismiss = { keyboardController?.hide() },
        ) {
            if (settings != null) {
                // The Box stacks the dialog over the scaffold, and both are centered.
                Box(contentAlignment = Alignment.Center) {
                    ScreenScaffold(
                        elevation = 0.dp,
                        backgroundColor = LocalColors.current.background.secondary,
                        topBar = { SupportTopBar() },
                    ) {
                        // Gets the sheet state, mode and scope so that actions in the body can
                        // show the shared sheet.
                        SupportScreenBody(
                            settings,
                            {},
                            actionHandler,
                            clipboardManager,
                            viewModel,
                            coroutineScope,
                            sheetState,
                            sheetMode,
                        )
                    }
                    // Dismissing removes the dialog key from the entry's arguments as well as
                    // clearing `show`, so the bundle the route reads from no longer holds that
                    // request.
                    if (show.value) {
                        SupportDialog(
                            settings = settings,
                            dialogType = dialogType,
                            onDismiss = {
                                entry.arguments?.remove("dialogToShow")
                                show.value = false
                            },
                            onAction = actionHandler,
                        )
                    }
                }
            }
        }
    }

    /**
     * Field that unlocks debug mode once the typed number equals debugCode. Every keystroke is
     * stored before parsing, so invalid text stays visible. Empty text, letters, or a number too
     * large for Int make toInt() throw; the exception is ignored and nothing happens. Example with
     * debugCode 1234: typing "1", "12" and "123" parses but does not match, and "1234" unlocks.
     * Deleting and retyping the code unlocks again.
     */
    @Composable
    fun DebugCodeInput(debugCode: Int, onUnlocked: () -> Unit) {
        val input = remember { mutableStateOf("") }
        // Remembered once with the localized "enabled" text and shown only when the code matches.
        val toast = rememberToast(Strings.current().debugMenu.enabledToast)
        val keyboardController = LocalSoftwareKeyboardController.current
        Column {
            RichTextContent(
                document = RichTextDocument(
                    listOf(
                        RichTextElement.Heading.Heading1(Strings.current().debugMenu.title),
                        RichTextElement.Paragraph(Strings.current().debugMenu.description),
                    ),
                ),
            )
            SectionSpacer()
            OutlinedTextField(
                value = input.value,
                onValueChange = { text ->
                    try {
                        input.value = text
                        // Entering the matching code switches debug mode on
                        // (remote config reads an unset code as 0: then no code is set, none matches)
                        if (debugCode != 0 && debugCode == input.value.toInt()) {
                            // Order on a match: enable debug settings, confirm with the toast,
                            // close the keyboard, then let the caller react (the debug sheet hides
                            // itself).
                            DebugComponent.getInstance().debugSettings().enable()
                            toast.show()
                            keyboardController?.hide()
                            onUnlocked()
                        }
                    } catch (e: NumberFormatException) {
                        // Non-numeric input is ignored
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                label = { DebugCodeLabel() },
                keyboardOptions = KeyboardOptions(autoCorrect = false, keyboardType = KeyboardType.Number),
            )
        }
    }

    /**
     * Two-button dialog with an image, a title and a centered message. The confirm callback runs
     * onConfirm and then onDismiss, so confirming also closes the dialog; the dismiss button
     * always reads the common "cancel" string.
     */
    @Composable
    fun SupportDialogContent(
        message: String,
        confirmText: String,
        onDismiss: () -> Unit,
        onConfirm: () -> Unit,
    ) {
        val dismissText = Strings.current().common.cancel
        TwoButtonDialog(
            confirmText,
            dismissText,
            { onDismiss() },
            {
                onConfirm()
                onDismiss()
            },
        ) {
            // Decorative image given by resource id at a fixed 44 dp, with no content description.
            Image(
                painter = painterResource(2131165404),
                contentDescription = null,
                modifier = Modifier.size(44.dp),
            )
            IconSpacer()
            DialogTitle(
                text = Strings.current().supportDialog.title,
                horizontalAlignment = Alignment.CenterHorizontally,
            )
            TitleSpacer()
            val dimensions = LocalDimensions.current
            DialogMessage(
                text = message,
                modifier = Modifier.padding(horizontal = dimensions.contentPadding),
                textAlign = TextAlign.Center,
            )
        }
    }

    /**
     * Clickable settings row with a section title. The trailing icon depends on `checked`: true
     * shows a drawable given by resource id, false shows a forward arrow. Both use the app icon
     * tint and an empty content description.
     */
    @Composable
    fun TitleRow(
        title: String,
        onClick: () -> Unit,
        checked: Boolean = false,
    ) {
        SettingsListItem(
            modifier = Modifier.clickable { onClick() },
            title = { SectionTitle(text = title) },
            trailing = {
                if (checked) {
                    val appColors = LocalAppColors.current
                    DrawableIcon(2131165387, contentDescription = "", tint = appColors.iconTint)
                } else {
                    val appColors = LocalAppColors.current
                    Icon(Icons.Filled.ArrowForward, "", tint = appColors.iconTint)
                }
            },
        )
    }

    /**
     * Navigation entry point for this screen. The SettingsViewModel is kept in the parent entry's
     * store, so every destination under that parent shares one instance. The factory lambda runs
     * only when that store does not hold one yet.
     */
    @Composable
    fun DialogScreenRoute(
        viewModel: MainActivityViewModel,
        navBackStackEntry: NavBackStackEntry,
        navigator: Navigator
    ) {
        val currentNavEntry = navBackStackEntry
        val ownerEntry = rememberParentEntry(currentNavEntry, navigator.navController)
        val factory = LambdaViewModelFactory { SettingsViewModel(viewModel) }
        val settingsViewModel = ViewModelProvider(
            ownerEntry.viewModelStore,
            factory,
            ownerEntry.defaultViewModelCreationExtras,
        )[SettingsViewModel::class]
        // Settings content as a state value; it stays null until the view model publishes content,
        // and the host draws nothing until then.
        val viewModel2 = settingsViewModel.settingsContent.collectAsState().value

        // Maps the "dialogToShow" argument to a dialog type. "RateApp" and "ContactUs" select
        // their dialogs; any other string gives None, which makes the host start with the dialog
        // hidden.
        val type2 = when (getStringArgument(currentNavEntry, "dialogToShow")) {
            "RateApp" -> SupportDestination.DialogType.RateApp
            "ContactUs" -> SupportDestination.DialogType.ContactUs
            else -> SupportDestination.DialogType.None
        }

        SystemBarColor(darkIcons = true)

        SupportDialogHost(
            entry = currentNavEntry,
            viewModel = viewModel,
            settings = viewModel2,
            dialogType = type2,
        )
    }

    /**
     * One tappable social media icon. The icon is picked by the platform's enum ordinal: ordinals
     * 0 to 4 each map to a resource id, and any other ordinal throws. A new platform constant
     * therefore needs a branch here, and reordering the enum swaps the icons.
     */
    @Composable
    fun SocialMediaIcon(item: SocialMediaPlatformItem, onAction: (SettingsAction) -> Unit) {
        // Tapping forwards the item's own action without a ripple; the 8 dp padding enlarges the
        // touch area around the 24 dp icon.
        Box(modifier = Modifier.padding(8.dp).noRippleClickable(onClick = { onAction(item.action) })) {
            val iconRes = when (item.platform.ordinal) {
                0 -> 2131165518
                1 -> 2131165519
                2 -> 2131165523
                3 -> 2131165521
                4 -> 2131165476
                else -> throw NoWhenBranchMatchedException()
            }
            val colors = LocalColors.current
            DrawableIcon(iconRes, tint = colors.icon.secondary, modifier = Modifier.size(24.dp))
        }
    }

    /**
     * Sheet content chosen by mode. Only DEBUG_MODE draws anything; for any other mode the sheet
     * stays empty.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun SupportSheet(
        sheetState: ModalBottomSheetState,
        mode: SheetMode,
        settings: SettingsContent,
        coroutineScope: CoroutineScope,
    ) {
        SheetContent(sheetState) {
            if (mode == SheetMode.DEBUG_MODE) {
                // hide() suspends, so closing the sheet after an unlock goes through the host's
                // coroutine scope.
                DebugSheetContent(settings) { coroutineScope.launch { sheetState.hide() } }
            }
        }
    }

    /**
     * Debug code field followed by spacing that keeps it clear of the sheet's bottom edge.
     */
    @Composable
    fun DebugSheetContent(settings: SettingsContent, onUnlocked: () -> Unit) {
        Column {
            DebugCodeInput(settings.debugCode, onUnlocked)
            SectionSpacer()
            BottomSpacer()
        }
    }

    /**
     * Builds the message, button label and confirm action for the dialog type, then delegates to
     * SupportDialogContent. The three `when` blocks have to cover the same types.
     */
    @Composable
    fun SupportDialog(
        settings: SettingsContent,
        dialogType: SupportDestination.DialogType,
        onDismiss: () -> Unit,
        onAction: (SettingsAction) -> Unit,
    ) {
        val context = LocalContext.current
        val message = when (dialogType) {
            SupportDestination.DialogType.ContactUs -> Strings.current().supportDialog.contactMessage
            // Replaces the "<store>" placeholder with the localized store name. For example, the
            // template "Rate us on <store>" with store name "X" gives "Rate us on X".
            SupportDestination.DialogType.RateApp -> {
                val template = Strings.current().supportDialog.rateMessage
                val storeName = Strings.current().common.storeName
                Strings.format(template, mapOf("<store>" to storeName))
            }
            // None produces an empty message and label and a no-op action; the host normally never
            // shows this case, because `show` starts false for None.
            SupportDestination.DialogType.None -> ""
        }
        val confirmText = when (dialogType) {
            SupportDestination.DialogType.ContactUs -> Strings.current().common.contactUs
            SupportDestination.DialogType.RateApp -> Strings.current().common.storeName
            SupportDestination.DialogType.None -> ""
        }
        val onConfirm: () -> Unit = when (dialogType) {
            // Contact us goes through the same action that the contact-us row in the list
            // dispatches.
            SupportDestination.DialogType.ContactUs -> { { onAction(settings.contactUs.action) } }
            // Uses the context captured during composition to open the store listing.
            SupportDestination.DialogType.RateApp -> { { openStoreListing(context) } }
            SupportDestination.DialogType.None -> { {} }
        }
        SupportDialogContent(message, confirmText, onDismiss, onConfirm)
    }

    /**
     * Plan facts sheet with a drag handle. The horizontal padding is 28 dp times the horizontal
     * scale factor, so a factor of 1.5 gives 42 dp per side.
     */
    @Composable
    fun PlanFactsSheet(section: PlanFactsSection) {
        SheetHost(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = (horizontalScaleFactor() * 28).dp),
            showHandle = true,
        ) {
            PlanFactsBody(section)
        }
    }

    /**
     * One plan fact: a divider with 16 scaled dp of space above and below it, then a fixed-size
     * green icon and the text, with its highlight in the accent icon color.
     */
    @Composable
    fun PlanFactRow(text: String) {
        Column {
            Spacer(Modifier.height((verticalScaleFactor() * 16).dp))
            val colors = LocalColors.current
            Divider(modifier = Modifier.background(colors.border.primary, RectangleShape))
            Spacer(Modifier.height((verticalScaleFactor() * 16).dp))
            Row(modifier = Modifier.fillMaxWidth()) {
                ThemedIcon(iconRes = 2131165574, tint = Color.Green, size = IconSize.Fixed(40))
                Spacer(Modifier.width((horizontalScaleFactor() * 12).dp))
                val typography = LocalTypography.current
                AppText(
                    text = text,
                    style = typography.body,
                    color = colors.text.primary,
                    highlight = TextHighlight(HighlightColor(colors.icon.accent)),
                )
            }
        }
    }

    /**
     * Referral code box followed by copy and share buttons that share one button style. The code
     * box takes all the width the two buttons and their 8 scaled dp gaps leave.
     */
    @Composable
    fun ReferralCodeRow(content: ReferralCodeContent, onCopy: () -> Unit, onShare: () -> Unit) {
        val buttonStyle = ButtonColors.create(themeColors().icon.primary, themeColors().icon.inverse, 20)
        Row(verticalAlignment = Alignment.CenterVertically) {
            // clip comes before background, so the background is drawn with rounded corners; the
            // padding comes after it, so it adds space inside the box.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(12.dp))
                    .background(themeColors().background.secondary, RectangleShape)
                    .padding(12.dp),
                horizontalArrangement = Arrangement.Center,
            ) {
                AppText(
                    text = content.code,
                    style = themeTypography().label,
                    color = themeColors().text.primary,
                )
            }
            Spacer(Modifier.width((horizontalScaleFactor() * 8).dp))
            StyledIconButton(iconRes = 2131165471, style = buttonStyle, onClick = onCopy)
            Spacer(Modifier.width((horizontalScaleFactor() * 8).dp))
            StyledIconButton(iconRes = 2131165498, style = buttonStyle, onClick = onShare)
        }
    }

    /**
     * Referral explanation: a title, the default step list and a secondary-colored footnote,
     * separated by 40 scaled dp.
     */
    @Composable
    fun ReferralInfoContent(info: ReferralInfo) {
        Column {
            val typography = LocalTypography.current
            val colors = LocalColors.current
            AppText(text = info.title, style = typography.title, color = colors.text.primary)
            Spacer(Modifier.height((verticalScaleFactor() * 40).dp))
            ReferralSteps.Default.Content(info.steps)
            Spacer(Modifier.height((verticalScaleFactor() * 40).dp))
            AppText(text = info.footnote, style = typography.body, color = colors.text.secondary)
        }
    }

    /**
     * Referral sheet with a handle and the same 28 scaled dp side padding as the plan facts sheet;
     * the callbacks pass straight through to the body.
     */
    @Composable
    fun ReferralCodeSheet(
        content: ReferralCodeContent,
        onCopy: () -> Unit,
        onShare: () -> Unit,
        onClose: () -> Unit,
    ) {
        SheetHost(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = (horizontalScaleFactor() * 28).dp),
            showHandle = true,
        ) {
            ReferralSheetBody(content, onCopy, onShare, onClose)
        }
    }

    /**
     * Account section rows in fixed order, each followed by a divider. Each row dispatches its own
     * item's action.
     */
    @Composable
    fun ScreenContent(
        settings: SettingsContent,
        onAction: (SettingsAction) -> Unit,
    ) {
        Column {
            TitleRow(
                title = settings.myAccount.title,
                onClick = { onAction(settings.myAccount.action) },
            )
            Divider()
            // Change-my-plan is optional; when it is null, both its row and its divider are
            // skipped.
            settings.changeMyPlan?.let { item ->
                TitleRow(
                    title = item.title,
                    onClick = { onAction(item.action) },
                )
                Divider()
            }
            TitleRow(
                title = settings.aboutUs.title,
                onClick = { onAction(settings.aboutUs.action) },
            )
            Divider()
            // Only this row of the section passes checked = true, so it shows the drawable icon
            // instead of the arrow.
            TitleRow(
                title = settings.contactUs.title,
                onClick = { onAction(settings.contactUs.action) },
                checked = true,
            )
            Divider()
        }
    }

    /**
     * Legal rows: privacy policy and terms of use show the checked icon, legal notice shows the
     * arrow. There is no divider after the last row.
     */
    @Composable
    fun LegalContent(
        settings: SettingsContent,
        onAction: (SettingsAction) -> Unit,
    ) {
        Column {
            TitleRow(
                title = settings.privacyPolicy.title,
                onClick = { onAction(settings.privacyPolicy.action) },
                checked = true,
            )
            Divider()
            TitleRow(
                title = settings.termsOfUse.title,
                onClick = { onAction(settings.termsOfUse.action) },
                checked = true,
            )
            Divider()
            TitleRow(
                title = settings.legalNotice.title,
                onClick = { onAction(settings.legalNotice.action) },
            )
        }
    }

    /**
     * Section title above a row of icons in the order of section.items. The 16 dp spacing adds to
     * each icon's own 8 dp padding.
     */
    @Composable
    fun SocialMediaSection(section: SocialMediaSectionContent, onAction: (SettingsAction) -> Unit) {
        val appColors = LocalAppColors.current
        val dimensions = LocalDimensions.current
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(appColors.background, RectangleShape)
                .padding(horizontal = dimensions.screenPadding, vertical = dimensions.contentPadding),
        ) {
            SectionTitle(text = section.title)
            Spacer(Modifier.height((verticalScaleFactor() * 16).dp))
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                for (item in section.items) {
                    SocialMediaIcon(item, onAction)
                }
            }
        }
    }

    /**
     * Version label, end-aligned by default. A long press anywhere on the padded row calls
     * onLongPress.
     */
    @Composable
    fun VersionRow(
        onLongPress: () -> Unit,
        horizontalArrangement: Arrangement.Horizontal = Arrangement.End,
    ) {
        val horizontalPadding = (horizontalScaleFactor() * 28).dp
        val topPadding = (verticalScaleFactor() * 24).dp
        val desiredBottomPadding = (verticalScaleFactor() * 24).dp
        val minimumBottomPadding = (verticalScaleFactor() * 8).dp
        val density = LocalDensity.current
        // The bottom navigation bar inset, converted from pixels to dp with the current density.
        val navigationBarHeight = with(density) { WindowInsets.navigationBars.getBottom(density).toDp() }
        // The navigation bar covers part of the bottom padding; keep at least the minimum
        val bottomPadding = if (desiredBottomPadding > navigationBarHeight + minimumBottomPadding) {
            // At a scale of 1, with desired 24 dp and minimum 8 dp, a 10 dp bar gives 24 > 18, so
            // 14 dp. A 20 dp bar gives 24 > 28 false, so the minimum of 8 dp.
            desiredBottomPadding - navigationBarHeight
        } else {
            minimumBottomPadding
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding)
                .padding(top = topPadding, bottom = bottomPadding)
                .pointerInput(Unit) { detectTapGestures(onLongPress = { onLongPress() }) },
            horizontalArrangement = horizontalArrangement,
        ) {
            // Fixed label text; the region part is upper-cased, giving "EU".
            val versionText = "1.22 (" + "eu".uppercase() + ") (24061301)"
            val typography = LocalTypography.current
            val colors = LocalColors.current
            AppText(text = versionText, style = typography.caption, color = colors.text.secondary)
        }
    }

    /**
     * Copies text to the clipboard, then shows message as a success flash.
     */
    fun copyToClipboard(
        clipboardManager: ClipboardManager,
        text: String,
        message: String,
        viewModel: MainActivityViewModel,
    ) {
        clipboardManager.setText(AnnotatedString(text))
        val notification = viewModel.flashNotification
        val timer = notification.timer
        // Cancels and drops any running timer job and hides the current flash before the new
        // message is requested, so the new message starts from a hidden state instead of reusing
        // an earlier timer.
        timer.job?.cancel()
        timer.job = null
        notification.visible.value = false
        viewModel.showFlashMessage(type = FlashMessageType.Success, message = message)
    }
}
