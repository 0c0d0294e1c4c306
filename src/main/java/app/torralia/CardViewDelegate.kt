/*
 * Links a card view's state to its background drawable. setMaxElevation copies the elevation and
 * the view's compat padding and corner overlap flags into the background, then sets the card
 * padding from them. getCardBackground casts the state to reach that drawable, so the state passed
 * in must be a CardView.a holding a b_2. The top-level function reads persisted future actions
 * through a loader that callers can replace.
 */
package app.torralia

import androidx.cardview.widget.CardView
import com.google.android.gms.internal.measurement.H5_2
import com.google.android.gms.internal.measurement.I5_2
import com.google.android.gms.measurement.internal.I_2
import data.futureactions.getPersistedFutureActions
import exakt.mobile.shared.domain.futureActions.TorraLia
import u.a_2
import u.b_2
import u.c_2
import kotlin.math.ceil

class CardViewDelegate : I_2 {
  override fun c(): Any? = (I5_2.i.get() as H5_2).e()

  fun setMaxElevation(state: a_2, maxElevation: Float) {
    val background = getCardBackground(state)
    val delegate = state as CardView.a
    val useCompatPadding = delegate.`this$0`.useCompatPadding
    val view = delegate.`this$0`
    val preventCornerOverlap = view.preventCornerOverlap
    // The background is updated and redrawn only when a value differs, so repeated calls with
    // equal values cause no redraw.
    if (maxElevation != background.e || background.f != useCompatPadding || background.g != preventCornerOverlap) {
      background.e = maxElevation
      background.f = useCompatPadding
      background.g = preventCornerOverlap
      background.b(null)
      background.invalidateSelf()
    }
    // Without compat padding, all four sides are set to zero.
    if (!view.useCompatPadding) {
      delegate.a(0, 0, 0, 0)
    } else {
      val elevation = getCardBackground(state).e
      val radius = getCardBackground(state).a
      // ceil rounds up, so 3.2 becomes 4. The horizontal value pads left and right, and the
      // vertical value pads top and bottom.
      val horizontalPadding = ceil(c_2.a(elevation, radius, view.preventCornerOverlap)).toInt()
      val verticalPadding = ceil(c_2.b(elevation, radius, view.preventCornerOverlap)).toInt()
      delegate.a(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }
  }

  fun getCardBackground(state: a_2): b_2 =
    (state as CardView.a).a as b_2
}

suspend fun fetchPersistedFutureActions(
  getFutureActionsPersisted: suspend () -> List<TorraLia> = ::getPersistedFutureActions
) = getFutureActionsPersisted()
