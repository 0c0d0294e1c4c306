/*
 * A shared callback that takes a Long, ignores it and does nothing.
 */
package app.functions

object UnitLongLambda : ((Long) -> Unit) {
  override fun invoke(value: Long) {
    // No-op.
  }
}
