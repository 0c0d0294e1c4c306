/*
 * Checks toAlignment: Top and Bottom keep their edge, and the other arrangements shown, Center and
 * SpaceBetween, map to vertical centring.
 */
package app.ui.layout2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import org.junit.Assert.assertEquals
import org.junit.Test

class VerticalArrangementTest {
    @Test
    fun panesKeepToTopOrBottomAndOtherwiseCentre() {
        assertEquals(Alignment.Top, Arrangement.Top.toAlignment())
        assertEquals(Alignment.Bottom, Arrangement.Bottom.toAlignment())
        assertEquals(Alignment.CenterVertically, Arrangement.Center.toAlignment())
        assertEquals(Alignment.CenterVertically, Arrangement.SpaceBetween.toAlignment())
    }
}
