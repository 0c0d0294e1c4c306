/*
 * Saves the sound flag through the graph's commands under the key timerSoundEnabled, as the string
 * true or false.
 */
package weltario

import app.session.AppSupport

class SoundSettingCoroutine constructor() {
    suspend operator fun invoke(soundEnabled: Boolean) {
        AppSupport.getGraph().weltaRio.commands.persistSoundEffectsSettings("timerSoundEnabled", soundEnabled.toString())
    }
}
