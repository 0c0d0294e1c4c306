/*
 * Saves a chosen area of focus on the sheet state, queues a loading banner whose texts and load
 * callbacks come from that state, then closes the sheet.
 */
package app.loadcontent

import app.solsavan.sheet.AreaOfFocusSheetState
import loading.Banner
import app.focusdata.AreaOfFocusBlockContent
import app.sheetstate.getAreaOfFocus
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.domain.activities.AreaOfFocus

class AreaOfFocusHandler(
    private val sheetState: AreaOfFocusSheetState,
) {
    fun onSaveAreaOfFocusClicked(areaOfFocus: AreaOfFocus?) {
        sheetState.selectedAreaOfFocus = areaOfFocus
        // Throws after the selection is stored, so on failure no banner is added and the sheet is
        // not cleared.
        val areaOfFocusBlockContent = sheetState.getAreaOfFocus()
            ?: throw NullValueException(AreaOfFocusBlockContent::class, "")
        val updateBanner = areaOfFocusBlockContent.updatingYourPlanContent.let {
            Banner.Loading(
                title = it.loadingTitle,
                subtitle = it.loadingDescription,
                onStartedLoading = sheetState::onLoadingStarted,
                onFinishedLoading = sheetState::onLoadingFinished,
            )
        }
        sheetState.banners.addBanner(updateBanner)
        sheetState.sheet = null
    }
}
