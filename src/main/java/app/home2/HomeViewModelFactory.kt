/*
 * Function object that builds a fresh HomeViewModel on each call; instance is the one shared
 * factory.
 */
package app.home2

import app.viewstate.ScreenScope

class HomeViewModelFactory : (ScreenScope) -> HomeViewModel {
    override fun invoke(screenScope: ScreenScope): HomeViewModel {
        return HomeViewModel(screenScope)
    }

    companion object {
        val instance = HomeViewModelFactory()
    }
}
