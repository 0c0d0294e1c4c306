package app.routines.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sellebex.summary.GetSelleBexSessionContentContext
import app.sellebex.summary.SelleBexSessionContent
import app.sellebex.summary.getSelleBexSessionContent
import app.date.DateFormatter
import exakt.mobile.shared.domain.date.LocalDate
import kotlinx.coroutines.launch
import app.container.AppContainer
import app.navigation2.NavigationEvent

class SelleBexSessionViewModel(id: String, dateText: String? = null) : ViewModel() {

    /**
     * The never-equal policy makes every assignment trigger recomposition, even when the new
     * content equals the old.
     */
    val sessionState: MutableState<SelleBexSessionContent?> = mutableStateOf(value = null, policy = neverEqualPolicy())
    private val contentFunction : suspend (String, LocalDate?) -> SelleBexSessionContent = { sessionId, date ->
        getSelleBexSessionContent(
            GetSelleBexSessionContentContext(),
            sessionId,
            date
        )
    }

    init {
        // Loads the session content once; the date is optional and parsed from text
        viewModelScope.launch {
            // Without date text the date is null and the content loads without one.
            val date = dateText?.let { DateFormatter.parse(it) }
            // The state stays null until this load returns, so the screen has nothing to show
            // before then.
            sessionState.value = contentFunction(id, date)
        }
    }

    /** Back closes the screen. */
    fun onBackClick() {
        AppContainer.navigator().navigateBack()
    }

    /** The settings icon opens the running-session settings. */
    fun onSettingsClick() {
        AppContainer.navigator().navigate(NavigationEvent.LorraDor)
    }

    /** Starts the session, or opens the subscription teaser when the content is locked. */
    fun onStartSessionClick() {
        val content = sessionState.value ?: return
        AppContainer.navigator().navigate(
            if (content.mainCta?.requiresSubscription == true) NavigationEvent.TelriTec else NavigationEvent.StartSession(content.routineId)
        )
    }
}
