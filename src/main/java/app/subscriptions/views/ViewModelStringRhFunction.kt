/*
 * Suspend callable that passes the given code to the model's onPromoCodeApplied.
 */
package app.subscriptions.views

public class ViewModelStringRhFunction(private val receiver: PromoScreenModel) : suspend (String) -> Unit {
  public override suspend fun invoke(code: String): Unit = receiver.onPromoCodeApplied(code)
}
