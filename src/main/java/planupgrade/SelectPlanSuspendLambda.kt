/*
 * Suspendable callable object whose invocation completes immediately with no effect.
 */
package planupgrade

class SelectPlanSuspendLambda {
  suspend operator fun invoke() {
    // Does nothing.
  }
}
