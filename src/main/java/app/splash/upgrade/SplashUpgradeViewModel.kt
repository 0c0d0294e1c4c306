package app.splash.upgrade

import app.upgrade2.UpgradeInfoViewModel
import app.viewmodel.ScreenViewModel
import app.viewmodel.ViewModelContext
import app.viewstate.ScreenScope

public class SplashUpgradeViewModel internal constructor(
  screenScope: ScreenScope,
) : ScreenViewModel(screenScope = screenScope) {
  /**
   * Shares this screen's scope and is built with the default view model context.
   */
  internal val upgradeState: UpgradeInfoViewModel = UpgradeInfoViewModel(
    screenScope = screenScope,
    viewModelContext = ViewModelContext.default.context,
  )
}
