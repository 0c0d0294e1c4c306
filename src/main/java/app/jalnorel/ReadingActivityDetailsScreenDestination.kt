/*
 * Builds the concrete details path by appending a reading id to the route's pattern.
 */
package app.jalnorel

import app.navigation.Destination

data class ReadingActivityDetailsScreenDestination(val readingId: String) : Destination {
    override val value: String
        get() = "reading_activity_details/$readingId"
}
