package app.syteto

import app.navigation.Destination

data class JalnoRelScreenDestination(
    /**
     * The ID of the activity which contains the reading.
     */
    val readingId: String
) : Destination {
    /**
     * For readingId "42" this yields "reading_details/42", the shape JalnoRelRoute
     * describes.
     */
    override val value: String get() = "reading_details/$readingId"
}
