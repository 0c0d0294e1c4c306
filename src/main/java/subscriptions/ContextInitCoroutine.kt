/*
 * Suspending initializer that returns whatever getUserUuid yields.
 */
package subscriptions

import app.uuid.getUserUuid

suspend fun contextInit() = getUserUuid()
