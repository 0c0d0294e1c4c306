/*
 * Builds a fresh SplashUpgradeViewModel bound to the given screen scope, for use by
 * rememberScreenViewModel.
 */
package app.splash.upgrade

import app.viewstate.ScreenScope

public object SplashUpgradeScreenFactory : (ScreenScope) -> SplashUpgradeViewModel {
  override fun invoke(screenScope: ScreenScope): SplashUpgradeViewModel {
    return SplashUpgradeViewModel(
      screenScope = screenScope
    )
  }
}
