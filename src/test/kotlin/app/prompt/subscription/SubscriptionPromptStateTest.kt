/*
 * Drives the subscription prompt through a first update and a refresh, with a home prompt that
 * always asks for the marketing survey. Each update runs on the IO dispatcher while the main
 * thread waits for the job to complete. The survey sheet is expected only after the first update
 * and clears once it is finished, while the shown callback runs on both updates.
 */
package app.prompt.subscription

import app.graph.MemoryPreferences
import app.graph.awaitOnMain
import app.graph.installTestGraph
import app.sheets.PromptStateContext
import app.sheets.SheetState
import app.viewstate.UpdateType
import home.prompt.HomePromptState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import survey.MarketingSurveyContent
import survey.SurveyOption

/** The home's prompt: what it shows on the first and on later updates, and that it marks it shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SubscriptionPromptStateTest {

    @Test
    fun theSurveyShowsOnlyOnTheFirstUpdateAndIsMarkedShownEachTime() {
        installTestGraph(MemoryPreferences())
        val survey = MarketingSurveyContent("Where did you hear of us?", listOf(SurveyOption.FreeTextOption("Other")), "Send")
        var shown = 0
        val prompt = SubscriptionPromptState(PromptStateContext(homePrompt = { HomePromptState.MarketingSurvey(survey) }, setPromptAsShown = { shown++ }))
        fun update(type: UpdateType) {
            val job = GlobalScope.launch(Dispatchers.IO) { prompt.update(type) }
            // The block yields null until the job has completed, and true after that.
            awaitOnMain { job.isCompleted.takeIf { it } }
        }

        update(UpdateType.FirstUpdate)
        assertEquals(SheetState.MarketingSurveySheet, prompt.current)
        assertEquals(survey, prompt.host.getFirstValue().value)
        prompt.onMarketingSurveyFinished()
        assertNull(prompt.current)

        update(UpdateType.RefreshUpdate)
        assertNull(prompt.current)
        // Two, one for each update, even though the sheet appeared only once.
        assertEquals(2, shown)
    }
}
