/*
 * Handles the next-stage button. It is a bound function reference to the view model's
 * startNextStage. When invoked, it posts a plan-update banner and leaves the screen.
 */
package completestage

import loading.Banner
import app.core.container
import app.events.eventBus
import localization.LocalizedStrings
import localization.get
import completestage.BoundReference as FunctionReference

internal class StartNextStageReference(
	receiver: CompleteStageViewModel
) : FunctionReference(
	0,
	receiver,
	CompleteStageViewModel::class.java,
	"startNextStage",
	"startNextStage()V",
	0
), () -> Unit {
	override fun invoke() {
		val stageViewModel: CompleteStageViewModel = this.receiver as CompleteStageViewModel
		val strings: LocalizedStrings = get()
		// The banner's action is LoadingEventCoroutine, which calls loadAction. Failures are
		// routed to onLoadingFailed.
		val loadingEvent = Banner.PlanUpdate(
			title = strings.stageLoading.title,
			description = strings.stageLoading.description,
			action = LoadingEventCoroutine(stageViewModel)::invoke,
			onFailure = { stageViewModel.onLoadingFailed(it) }
		)
		eventBus.post(loadingEvent)
		// The route is popped right after posting, so the loading work rests with the banner's
		// action rather than this screen.
		container.popRoute()
	}

}
