package app.viewstate

import app.scope.ScopeLauncher

/** Starts blocks in the screen's scope, as the running-session screen asks for it by two names. */
fun ScreenScope.getContext(): ScopeLauncher = launcher

fun ScreenScope.launcher(): ScopeLauncher = launcher
