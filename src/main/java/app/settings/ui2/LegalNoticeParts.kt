package app.settings.ui2

import android.content.Context
import androidx.compose.material.BottomSheetState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.container.AppContainer
import app.navigation.Destination
import app.navigation.NavRoute
import app.settings2.LegalNoticeNavigation
import app.strings.localizedStrings
import app.ui.icon.AppIcon
import app.ui.topbar.TopBar
import app.ui.util.openUrl
import app.ui.util.sendEmail
import exakt.mobile.shared.domain.richText.RichTextDocument
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import licenses.LicensesDestination
import app.settings2.SettingsContent as SettingsScreenContent

/** The legal-notices sheet's route, "legalNotices": the legal notices of the settings that lead to it. */
object LegalNoticesRoute : NavRoute, Destination {
    override val routePattern = "legalNotices"
    override val pathParams = emptyList<String>()
    override val queryParams = emptyList<String>()
    override val value get() = routePattern
}

/** The settings row that leads to the legal notices. */
internal val SettingsScreenContent.content get() = legalNotice

/** The explanation that the legal-notices sheet shows: A for crash reports, B for analytics. */
sealed class LevelState {
    abstract val notice: Explanation

    data class A(override val notice: Explanation) : LevelState()
    data class B(override val notice: Explanation) : LevelState()
}

/** An explanation's text. */
data class Explanation(val body: Body) {
    data class Body(val document: RichTextDocument)
}

/** The sheet of the legal notices: which explanation it shows, and its opening. */
@OptIn(ExperimentalMaterialApi::class)
class DayEntry(val sheetState: BottomSheetState, private val scope: CoroutineScope) {
    val content: MutableState<LevelState?> = mutableStateOf(null)

    fun show(state: LevelState) {
        content.value = state
        scope.launch { sheetState.expand() }
    }
}

/**
 * What a legal-notice row does: the terms and the privacy policy open as web pages, the licences
 * on their screen, the consent rows their explanation, and the tracking id goes out by e-mail.
 */
class LegalNoticeNavigationHandler(private val context: Context, private val sheet: DayEntry) : (LegalNoticeNavigation) -> Unit {
    override fun invoke(action: LegalNoticeNavigation) = when (action) {
        is LegalNoticeNavigation.NavigateToTermsUrl -> context.openUrl(action.url)
        is LegalNoticeNavigation.NavigateToPrivacyUrl -> context.openUrl(action.url)
        LegalNoticeNavigation.NavigateToLicenseView -> AppContainer.navigator().navigator.navController.navigate(LicensesDestination.uri)
        is LegalNoticeNavigation.ShowCrashlyticsExplanation -> sheet.show(LevelState.A(Explanation(Explanation.Body(action.explanation.content))))
        is LegalNoticeNavigation.ShowAnalyticsExplanation -> sheet.show(LevelState.B(Explanation(Explanation.Body(action.explanation.content))))
        is LegalNoticeNavigation.ShareTrackingId -> sendEmail(context, action.email, action.subject, action.trackingId)
    }
}

/** The legal notices' bar: their title and a way back. */
@Composable
fun LegalNoticesHeader() = TopBar.Navigation.Content(
    title = localizedStrings().settings.legalNotices,
    onBack = { AppContainer.navigator().navigateBack() },
)

/** The chevron at the end of a row that leads on. */
@Composable
fun NavigationChevron() = AppIcon(iconRes = app.R.drawable.leftarrow)

/** A consent switch. */
@Composable
fun ToggleStateSetter(checked: Boolean, onCheckedChange: (Boolean) -> Unit) = Switch(checked = checked, onCheckedChange = onCheckedChange)

/** A view model made by a factory from its Java class, as on Android. */
fun <T : ViewModel> ViewModelProvider.Factory.create(modelClass: Class<T>): T = create(modelClass.kotlin, CreationExtras.Empty)
