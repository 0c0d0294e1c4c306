/*
 * Holds the two sources getExternalPromoCode reads, and either can be replaced by passing another
 * lambda; the remoteConfig default is a bound reference, so AppSupport.graph is read when the
 * context is built.
 */
package app.promocode

import app.session.AppSupport
import plugin.adapter.RemoteConfigPluginAdapter

data class GetExternalPromoCodeContext(
    val persistedExternalPromoCode: suspend () -> String? = GetPersistedExternalPromoCodeFunction.instance,
    val remoteConfig: () -> RemoteConfigPluginAdapter = AppSupport.graph::remoteConfig,
)
