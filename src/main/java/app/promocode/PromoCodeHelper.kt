/*
 * Groups small helpers: a type-switched value provider, a Compose toast builder, float packing and
 * an enum wrapper. For example, packFloats(1f, 2f) yields 0x3F80000040000000, and the low-half
 * mask stops a negative second float's sign-extended bits from overwriting the first float.
 */
package app.promocode

import Oi.b_2
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.session.AppSupport
import com.google.android.gms.internal.measurement.H5_2
import com.google.android.gms.internal.measurement.I5_2
import com.google.android.gms.internal.measurement.Q4_2
import com.google.android.gms.internal.measurement.R4_2
import com.google.android.gms.measurement.internal.I_2
import exakt.mobile.shared.data.subscription.SubscriptionProvider
import xj.E_2

class PromoCodeHelper(val type: Int) : I_2 {

    /**
     * Type 4 selects the R4_2 holder's value, and every other type, including 0 and negatives,
     * selects the I5_2 holder's value.
     */
    override fun c(): Any = when (type) { 4 -> (R4_2.i.get() as Q4_2).a(); else -> (I5_2.i.get() as H5_2).b() }
    fun f(b: b_2) {}

    companion object {

        /**
         * Reads LocalContext.current, so it can only be called during composition, and the Toast
         * is not displayed until show() is called.
         */
        @Composable
        fun makeToast(message: String): Toast = Toast.makeText(LocalContext.current, message, Toast.LENGTH_LONG)

        // Raw bits of the first float go into the high 32 bits, the second into the low 32 bits.
        fun packFloats(f:Float, s:Float) = f.toRawBits().toLong() shl 32 or (s.toRawBits().toLong() and 0xFFFFFFFF)
        /**
         * Passes the array and string unchanged to the E_2 constructor.
         */
        fun <T : Enum<T>> enumEntriesOf(values: Array<T>, s: String) = E_2(values, s)

    }

}
