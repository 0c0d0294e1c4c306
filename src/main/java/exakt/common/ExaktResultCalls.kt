package exakt.common

// The result helpers in the call form that takes the result as an argument.

fun <T> onSuccess(result: ExaktResult<T>, action: (T) -> Unit) = result.onSuccess(action)

fun <T, R> map(result: ExaktResult<T>, transf: (T) -> R): ExaktResult<R> = result.map(transf)

fun <T> asError(error: ExaktError): ExaktResult.Error<T> = error.asError()
