/*
 * Callable that passes handleMainCta as a block to whatever the model's events.onMainCta()
 * returns.
 */
package app.subscriptions.views

public class ViewModelSubmitAction(private val receiver: PromoScreenModel) : () -> Unit {
  public override fun invoke(): Unit {
    receiver.events.onMainCta().invoke { receiver.handleMainCta() }
  }
}
