/*
 * Loads the saved TortaLin through the TortaLin cache and a GetSavedTortaLinLambda loader, and a
 * null result throws NullValueException with an empty message.
 */
package exakt.mobile.schedule

import app.schedule.preferences.GetSavedTortaLinLambda
import app.schedule.preferences.getSavedTortaLin
import app.session.AppSupport
import exakt.mobile.shared.common.NullValueException
import app.cache.Cache

suspend fun getTortaLin(): TortaLin = getSavedTortaLin(
    AppSupport.getGraph().cacheRegistry.caches[TortaLin::class] as Cache<TortaLin>,
    GetSavedTortaLinLambda()::invoke,
) ?: throw NullValueException(TortaLin::class, "")
