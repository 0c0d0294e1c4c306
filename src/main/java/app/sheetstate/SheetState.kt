package app.sheetstate

import app.areafocus.SetAreaOfFocusContext
import app.areafocus.setAreaOfFocus
import app.focusdata.AreaOfFocusBlockContent
import app.loading.BannerHosts
import app.myplan.UpdatingYourPlanTracker
import exakt.mobile.shared.domain.activities.AreaOfFocus
import loading.Banner
import sheets.SheetHolder

/** The sheets of the area-of-focus block: the picker. */
enum class FocusSheet { SHOW }

/** What choosing an area of focus does: store it and regenerate the coming schedule. */
class SheetContext(val setAreaOfFocus: suspend (AreaOfFocus?) -> Unit) {
    companion object {
        val DEFAULT: SheetContext get() = SheetContext { setAreaOfFocus(SetAreaOfFocusContext(), it) }
        val EMPTY = SheetContext { }
    }
}

/** The banners the block shows while the plan is updated. */
class BannerQueue {
    fun addBanner(banner: Banner) = BannerHosts.bannerHost().show(banner)
}

/**
 * The area-of-focus block's state: the block's content, its open sheet, and the area the user
 * picked, which the "updating your plan" banner stores before the plan is regenerated.
 */
abstract class SheetState(val context: SheetContext) : SheetHolder<FocusSheet>() {
    abstract var sheet: FocusSheet?
    abstract var areaOfFocus: AreaOfFocusBlockContent?
    abstract fun dismiss()

    var selectedAreaOfFocus: AreaOfFocus? = null
    val banners = BannerQueue()

    override fun current(): FocusSheet? = sheet
    override fun clear() = dismiss()

    /** The banner's work: the picked area is stored and the schedule regenerated. */
    suspend fun onLoadingStarted() = context.setAreaOfFocus(selectedAreaOfFocus)

    /** The banner's end: the success notice. */
    fun onLoadingFinished() {
        areaOfFocus?.let { UpdatingYourPlanTracker(it.updatingYourPlanContent)() }
    }
}

fun SheetState.getAreaOfFocus(): AreaOfFocusBlockContent? = areaOfFocus
