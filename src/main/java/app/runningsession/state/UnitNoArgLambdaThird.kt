/*
 * A third no-argument no-op, shared through Instance as the default stop-finished callback.
 */
package app.runningsession.state

class UnitNoArgLambdaThird : () -> Unit {
    override fun invoke() {}

    companion object {
        val Instance = UnitNoArgLambdaThird()
    }
}
