package app.datastore

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

suspend fun transformAndWrite(
  store: DataStoreImpl<Any?>,
  context: CoroutineContext,
  transform: suspend (t: Any?) -> Any?,
): Any? {
  val snapshot = store.readData(true)

  // Transform runs in the given context on the snapshot value, so the hash check below catches
  // in-place changes it makes.
  val transformResult =
    withContext(context) { transform(snapshot.value) }

  // The value that was read must not have been changed in place.
  check((snapshot.value?.hashCode() ?: 0) == snapshot.valueHashCode) {
    "Data in DataStore was mutated but DataStore is only compatible with Immutable types."
  }

  if (snapshot.value == transformResult) {
    // An unchanged value is not written again.
    return transformResult
  }

  // Only a result not equal to the read value is written.
  store.writeData(transformResult, true)

  return transformResult
}
