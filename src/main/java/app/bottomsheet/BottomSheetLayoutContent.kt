/*
 * Adapts a plain composable into the three-argument, column-scoped composable lambda shape and
 * renders it inside a Box. The column scope, composer and changed-flags arguments are accepted but
 * not read by the body.
 */
package app.bottomsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class BottomSheetLayoutContent(
    val content: @Composable () -> Unit,
) : Lambda(3), @Composable Function3<ColumnScope, Composer, Int, Unit> {

    @Composable
    override operator fun invoke(
        it: ColumnScope,
        composer0: Composer,
        composableChanged: Int,
    ) {
        // fillMaxWidth makes the Box span the column's full width instead of shrinking to fit its
        // content.
        Box(Modifier.fillMaxWidth()) {
            content()
        }
    }
}
