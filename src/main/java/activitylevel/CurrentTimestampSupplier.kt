/*
 * Supplies the current timestamp from the app graph's date provider.
 */
package activitylevel

import app.session.AppSupport

object CurrentTimestampSupplier : () -> Long by { AppSupport.graph.dateProvider.now() }
