package exakt.mobile.shared.data.tortaLin

import exakt.common.decodeJsonOrNull
import kotlinx.serialization.json.Json

/**
 * Returns null when nothing is stored under "tortaLin" or the stored text fails to
 * decode, so callers cannot tell these apart.
 */
suspend fun getPersistedTortaLin(
    read: suspend (String) -> String?,
): TortaLinPersisted? {
    read("tortaLin")?.let {
        // Runs only when the stored value cannot be decoded
        val onDecodeFailure = { println("Could not decode persisted schedule preferences: $it") }
        return Json.decodeJsonOrNull(TortaLinPersisted.serializer(), it)
            ?: run { onDecodeFailure(); null }
    }
    return null
}
