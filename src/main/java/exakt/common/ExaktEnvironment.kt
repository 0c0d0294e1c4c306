package exakt.common

import app.network.Environment

class ExaktEnvironment {

    /**
     * Fixed to PRODUCTION; nothing here changes it.
     */
    val environment = Environment.PRODUCTION

    val platform = Platform.ANDROID
}
