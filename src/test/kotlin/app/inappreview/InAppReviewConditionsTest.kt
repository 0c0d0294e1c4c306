/*
 * Drives showInAppReviewIfConditionsMet through a context built from lambdas, each supplying one
 * input: the last review date, a saver for the new one, the install date, the subscription, the
 * activity reports, the review plugin and the waiting home prompt. The plugin only counts its
 * runs, and the saver appends to a list, so the test reads both outcomes directly. Each failing
 * case moves one input just past its threshold while the rest keep the defaults.
 */
package app.inappreview

import app.graph.MemoryPreferences
import app.graph.installTestGraph
import app.tracking3.SuspendAction
import exakt.mobile.shared.domain.activities.report.ActivityReport
import exakt.mobile.shared.domain.date.LocalDate
import home.prompt.HomePromptState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import subscription.PlanCategory
import subscription.SubscriptionState
import survey.MarketingSurveyContent

/** Home asks for an in-app review only when every one of its conditions holds, and stores the day it asked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InAppReviewConditionsTest {
    private val today = LocalDate(2026, 12, 16)
    private var requests = 0
    private val saved = mutableListOf<LocalDate>()
    /**
     * Counts each time the function asks for a review.
     */
    private val plugin = object : SuspendAction() {
        override suspend fun run() { requests++ }
    }

    /** By default each condition is just met: reviewed 6 months ago, installed 14 days ago, subscribed, 10 sessions, no prompt waiting. */
    private fun context(
        lastReview: LocalDate? = LocalDate(2026, 6, 16),
        installed: LocalDate = LocalDate(2026, 12, 2),
        subscription: SubscriptionState = SubscriptionState.Subscribed(PlanCategory.AllPlans),
        sessions: Int = 10,
        prompt: HomePromptState? = null,
    ) = ShowInAppReviewIfConditionsMetContext(
        today, { lastReview }, { saved += it }, { installed }, { subscription },
        { List(sessions) { ActivityReport.ReadingActivityReport("reading-$it", today) } }, plugin, { prompt },
    )

    @Test
    fun theReviewIsAskedForOnlyWhenEveryConditionHolds() = runBlocking {
        installTestGraph(MemoryPreferences())
        // Each case breaks one condition by a single step: a review one day short of six months
        // back, an install 13 days back, a trial instead of a subscription, 9 sessions instead of
        // 10, and a marketing survey prompt waiting.
        listOf(
            context(lastReview = LocalDate(2026, 6, 17)),
            context(installed = LocalDate(2026, 12, 3)),
            context(subscription = SubscriptionState.OnTrial),
            context(sessions = 9),
            context(prompt = HomePromptState.MarketingSurvey(MarketingSurveyContent("Where did you hear of us?", emptyList(), "Send"))),
        ).forEach { showInAppReviewIfConditionsMet(it) }
        assertEquals(0, requests)

        showInAppReviewIfConditionsMet(context())
        assertEquals(1, requests)
        // Only the passing call saved a date, and that date is today.
        assertEquals(listOf(today), saved)
        // Having no earlier review at all also meets that condition, so a second request follows.
        showInAppReviewIfConditionsMet(context(lastReview = null))
        assertEquals(2, requests)
    }
}
