/*
 * Suspend callable that calls the model's onDeleteCode with no arguments.
 */
package app.subscriptions.views

public class ViewModelRhFunction(private val receiver: PromoScreenModel) : suspend () -> Unit {
  public override suspend fun invoke(): Unit = receiver.onDeleteCode()
}
