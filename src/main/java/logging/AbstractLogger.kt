package logging

import app.network.Environment
import app.session.AppSupport

abstract class AbstractLogger : Logger2 {

    /**
     * The environment is read once, on the first isEnabled access.
     */
    private val lazyConfig = lazy { AppSupport.graph.environment }

    private val noOpTree = NoOpTree

    /**
     * Only STAGING turns logging off; the setter ignores writes, so the environment alone decides.
     */
    override var isEnabled: Boolean
        get() {
            return when (lazyConfig.value.environment) {
                Environment.DEVELOPMENT -> true
                Environment.STAGING -> false
                Environment.PRODUCTION -> true
            }
        }
        set(value) {}

    override fun getTree(): LogTree {
        return noOpTree
    }

    override fun setUserId(userId: String?) {

    }
}
