package weltario

import app.graph.AppGraph
import weltario.settings.getSetting
import weltario.settings.setValue
import weltario.settings.getSoundEffectsSettings as readSoundEffectsSettings

/** The workout player's settings as the graph hands them out: its reads and its writes. */
object WeltaRioSettings {
    val queries = Queries
    val commands = Commands

    object Queries {
        suspend fun getSoundEffectsSettings(): Boolean = readSoundEffectsSettings(::getSetting)
    }

    object Commands {
        suspend fun persistSoundEffectsSettings(key: String, value: String) = setValue(key, value)
    }
}

val AppGraph.weltaRio: WeltaRioSettings get() = WeltaRioSettings
