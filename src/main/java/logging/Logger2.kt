/*
 * Contract for a log sink: user id, custom keys, leveled messages, an enabled flag and a log tree.
 */
package logging

interface Logger2 {

    fun setUserId(userId: String?)

    fun setCustomKey(key: String, value: String)

    fun warning(tag: String?, message: String, t: Throwable?)

    fun error(tag: String?, message: String, t: Throwable?)

    var isEnabled: Boolean

    fun getTree(): LogTree

    fun info(tag: String?, message: String)
}
