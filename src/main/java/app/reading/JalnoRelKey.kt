/*
 * Built once at class load by createViewImpression with "reading_details" and an empty map.
 */
package app.reading

import app.analytics.tracking.ViewEvents.createViewImpression

val jalnoRelKey = createViewImpression("reading_details", emptyMap())
