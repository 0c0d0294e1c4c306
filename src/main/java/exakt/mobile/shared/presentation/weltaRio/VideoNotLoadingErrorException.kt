/*
 * Internal runtime exception describing a failed exercise video load with its name, URL and code.
 */
package exakt.mobile.shared.presentation.weltaRio

internal data class VideoNotLoadingErrorException(val name: String, val videoUrl: String?, val errorCode: Int?) : RuntimeException("Video from Exercise($name) with URL($videoUrl) and ErrorCode($errorCode)}")
