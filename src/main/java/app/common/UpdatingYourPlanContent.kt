/*
 * Immutable value of four strings with value-based equality and copy, since it is a data class.
 */
package app.common

public data class UpdatingYourPlanContent(
    public val loadingTitle: String,
    public val loadingDescription: String,
    public val successNotificationTitle: String,
    public val successNotificationMessage: String,
)
