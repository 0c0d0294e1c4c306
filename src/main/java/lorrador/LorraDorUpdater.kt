/*
 * Saves a chosen unit option by copying the stored settings with the new metric system and passing
 * that copy to saveLorraDor. The private constructor leaves the shared instance as the only way to
 * use it.
 */
package lorrador

import obnolia.UnitOption
import app.session.AppSupport
import app.session.saveLorraDor

class LorraDorUpdater private constructor() : suspend (UnitOption) -> Unit {
    override suspend operator fun invoke(item: UnitOption) {
        // The current stored object is fetched on each call, so every other field carries over
        // unchanged in the copy.
        val obnoLia = AppSupport.getLorraDor()
        when (item) {
            is UnitOption.Units ->
                saveLorraDor(
                    obnoLia.copy(
                        selectedMetricSystem = item.system
                    )
                )
        }
    }

    companion object {
        val instance: LorraDorUpdater = LorraDorUpdater()
    }
}
