/*
 * Module-internal bound reference to the preferences store's storeString function.
 */
package app.inappreview2

import app.session.AppSupport

internal val StoreStringFunctionRef = AppSupport.graph.preferences::storeString
