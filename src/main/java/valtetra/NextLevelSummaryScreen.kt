package valtetra

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import advancelevel.AdvanceLevel
import app.analytics.tracking.ParamValue.NumericParamValue
import app.analytics.tracking.AnalyticsEvent.PlatformEvent
import app.nextlevel.NextLevelCta
import app.nextlevel.NextLevelSummaryContent
import app.ui.weekly.ClickableCard
import exakt.mobile.shared.common.NullValueException
import stage.components.CtaSection
import ui.architecture.AndroidScreenScope
import ui.architecture.ExaktViewModel
import ui.architecture.state

/**
 * The advance-to-level summary screen: the summary with its call-to-action section and, once a
 * summary is available, the "Update your plan" card.
 *
 * Advancing tracks an `advance_to_level` event and launches the level advance; keeping the
 * current level closes the screen.
 */
@Composable
internal fun NextLevelSummaryScreen(viewModel: ExaktViewModel<NextLevelSummaryViewModel>) {
    val state = viewModel.state
    val summary = state.summary.value
    // Remembered per state, so the click handler is rebuilt only when the view model state
    // changes.
    val onCtaClicked =
        remember(state) {
            { cta: NextLevelCta ->
                when (cta) {
                    is NextLevelCta.AdvanceLevelCta -> {
                        // Reads the summary at click time rather than the composed snapshot, and
                        // throws NullValueException if none is available yet.
                        val value =
                            state.summary.value
                                ?: throw NullValueException(NextLevelSummaryContent::class, "")
                        val level = value.targetLevel
                        // The event is tracked before the advance is launched, with the summary's
                        // target level as "level".
                        state.context.tracker.trackEvent(
                            PlatformEvent(
                                "advance_to_level",
                                PlatformEvent.Category.PRODUCT_ENGAGEMENT,
                                mapOf("level" to NumericParamValue(level)),
                            ),
                        )
                        state.screenScope.launcher(AdvanceLevel(state, null))
                    }
                    is NextLevelCta.KeepLevelCta -> {
                        (state.screenScope as AndroidScreenScope).close()
                    }
                }
            }
        }

    CtaSection(summary = summary, onCtaClicked = onCtaClicked)

    // Only render the card once a summary is available.
    if (summary != null) {
        // Finishing the card closes the screen. Like keeping the level, this needs screenScope to
        // be an AndroidScreenScope, or the cast throws.
        ClickableCard(
            config = summary.updatingYourPlanContent,
            show = state.isUpdating.value,
            onUpdatingYourPlanFinished =
                remember(state) {
                    {
                        (state.screenScope as AndroidScreenScope).close()
                    }
                },
        )
    }
}
