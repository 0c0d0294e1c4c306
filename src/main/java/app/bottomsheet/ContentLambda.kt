/*
 * A two-argument composable lambda that draws SheetHeader using the flags it stores.
 */
package app.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import compose.ComposeFlags
import kotlin.jvm.internal.Lambda

class ContentLambda(val changedFlags: Int) : Lambda(2), @Composable Function2<Composer, Int, Unit> {

    @Composable
    override operator fun invoke(
        composer0: Composer,
        composableChanged: Int,
    ) {
        // OR with 0x1 sets bit 0 of the stored flags, so 4 becomes 5 before updateChangedFlags is
        // applied.
        SheetHeader(ComposeFlags.updateChangedFlags(changedFlags or 0x1), composer0)
    }
}
