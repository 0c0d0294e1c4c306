/*
 * Reads stored review values and timestamps by key, and clears review data.
 */
package app.tracking3

interface ReviewStorage {
    fun getReviewValue(key: String): String?
    fun getReviewTimestamp(key: String): Long
    suspend fun clearReview()
}
