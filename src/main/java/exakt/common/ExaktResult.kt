/*
 * Holds either a success value or an ExaktError, with helpers for side effects and transforms.
 * map, mapAsync and flatMap act only on Success and re-wrap an Error under the new type parameter.
 * onError and onSuccess run their action only for the matching case.
 */
package exakt.common

sealed class ExaktResult<out T> {
    data class Success<out T>(val data: T) : ExaktResult<T>()
    /**
     * T is only a type parameter here so that an Error fits any ExaktResult<T>; it holds no value.
     */
    data class Error<out T>(val exaktError: ExaktError) : ExaktResult<T>()
}

fun <T> ExaktError.asError(): ExaktResult.Error<T> {
    return ExaktResult.Error(this)
}

fun <T> ExaktResult<T>.onError(action: (ExaktError) -> Unit) {
    if (this is ExaktResult.Error) {
        action(exaktError)
    }
}

fun <T> ExaktResult<T>.onSuccess(action: (T) -> Unit) {
    if (this is ExaktResult.Success) {
        action(data)
    }
}

/**
 * Unlike onSuccess, this returns the receiver unchanged, so further calls can be chained after the
 * action.
 */
suspend fun <T> ExaktResult<T>.doOnSuccessAsync(
    action: suspend (T) -> Unit
): ExaktResult<T> {
    if (this is ExaktResult.Success) {
        action(data)
    }
    return this
}


/**
 * The result of transf is returned as it is, so a Success can become an Error.
 */
inline fun <T, R> ExaktResult<T>.flatMap(
    transf: (T) -> ExaktResult<R>
): ExaktResult<R> {
    return when (this) {
        is ExaktResult.Error -> this.exaktError.asError()
        is ExaktResult.Success -> transf(data)
    }
}

inline fun <T, R> ExaktResult<T>.map(
    transf: (T) -> R
): ExaktResult<R> {
    return when (this) {
        is ExaktResult.Error -> this.exaktError.asError()
        is ExaktResult.Success -> ExaktResult.Success(transf(data))
    }
}

suspend fun <T, R> ExaktResult<T>.mapAsync(
    transf: suspend (T) -> R
): ExaktResult<R> {
    return when (this) {
        is ExaktResult.Error -> this.exaktError.asError()
        is ExaktResult.Success -> ExaktResult.Success( transf(data))
    }
}
