// Stand-in for androidx.core.content.ContextCompat (androidx.core, an Android AAR): the calls the
// app makes, on the platform's own Context methods.
package androidx.core.content

import android.content.Context
import android.graphics.drawable.Drawable

object ContextCompat {
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int = context.checkSelfPermission(permission)

    @JvmStatic
    fun getDrawable(context: Context, id: Int): Drawable? = context.getDrawable(id)

    @JvmStatic
    fun getColor(context: Context, id: Int): Int = context.getColor(id)
}
