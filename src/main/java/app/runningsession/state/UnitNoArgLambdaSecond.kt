/*
 * Another no-argument no-op, shared through Instance as the default pause callback.
 */
package app.runningsession.state

class UnitNoArgLambdaSecond : () -> Unit {
    override fun invoke() {}

    companion object {
        val Instance = UnitNoArgLambdaSecond()
    }
}
