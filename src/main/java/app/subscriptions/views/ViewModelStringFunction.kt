/*
 * Plain callable that passes the given code to the model's setPromoCode.
 */
package app.subscriptions.views

public class ViewModelStringFunction(private val receiver: PromoScreenModel) : Function1<String, Unit> {
  public override fun invoke(code: String): Unit = receiver.setPromoCode(code)
}
