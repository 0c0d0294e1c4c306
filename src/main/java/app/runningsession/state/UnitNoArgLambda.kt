/*
 * A no-argument no-op, shared through Instance as the default play callback.
 */
package app.runningsession.state

class UnitNoArgLambda : () -> Unit {
    override fun invoke() {}

    companion object {
        val Instance = UnitNoArgLambda()
    }
}
