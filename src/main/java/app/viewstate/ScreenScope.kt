/*
 * Adds a launcher, which view states use to start async work, to the observer and updater
 * contracts.
 */
package app.viewstate

import app.scope.ScopeLauncher

abstract class ScreenScope :
    StateObserver,
    StateUpdater
{
    abstract val launcher: ScopeLauncher
}
