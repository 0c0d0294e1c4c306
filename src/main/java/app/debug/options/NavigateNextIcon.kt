/*
 * Passes a vector, tinted with ColorPalette.whiteColor, to V0_2.b. The vector is assembled on the
 * first call from the name AutoMirrored.Filled.NavigateNext, four 24.0f sizes, a seven-entry path
 * and a fill. It is kept in L.b_2.a, so every later call skips the build and reuses the same
 * value.
 */
package app.debug.options

import androidx.compose.material.V0_2
import androidx.compose.runtime.i_2
import app.theme.tokens.ColorPalette
import f0.O0_2
import f0.U_2

internal object NavigateNextIcon : Function2<i_2, Int, Unit> {

    override fun invoke(composer: i_2, i: Int) {
        // With i = 2 the masked value is 2, so composer.s() decides whether composer.v() runs
        // instead; with i = 3, 3 and 0xb = 3, so the icon is always drawn.
        if ((i and 0xb) == 2 && composer.s()) {
            composer.v()
        } else {
            // The vector is built once and cached in the icon's shared field
            var icon = L.b_2.a
            if (icon == null) {
                val builder = j0.d_2.a_2("AutoMirrored.Filled.NavigateNext", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                    true, 96)
                val fill = O0_2(U_2.b)
                // Capacity 32 covers the seven entries added below; they reach j0.d_2.a_2.a in
                // this order, so reordering them changes the path.
                val path = ArrayList<j0.g_2>(32)
                path.add(j0.g_2.f_2(10.0f, 6.0f))
                path.add(j0.g_2.e_2(8.59f, 7.41f))
                path.add(j0.g_2.e_2(13.17f, 12.0f))
                path.add(j0.g_2.m_2(-4.58f, 4.59f))
                path.add(j0.g_2.e_2(10.0f, 18.0f))
                path.add(j0.g_2.m_2(6.0f, -6.0f))
                path.add(j0.g_2.b_2.c)
                j0.d_2.a_2.a(builder, path, fill)
                // Storing the builder.b() result in L.b_2.a means the null check above skips this
                // block on every later call.
                icon = builder.b()
                L.b_2.a = icon
            }
            V0_2.b(icon, "",
                null,
                ColorPalette.whiteColor,
                composer, 3120, 4)
        }
    }
}
