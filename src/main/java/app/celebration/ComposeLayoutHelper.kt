/*
 * Implements I_2 by forwarding c() to a value read from G4_2. Also holds two static helpers that
 * share no state. One is a dot product for 4x4 float matrices stored as flat 16-element arrays.
 * The other renders one lazy-list item through a StateHolder, tracks which of its four arguments
 * changed, and attaches a restart block built from the same arguments.
 */
package app.celebration

import app.composable.ComposableLambdas
import app.saveable.StateHolder
import androidx.compose.foundation.lazy.layout.v_2
import androidx.compose.foundation.lazy.layout.w_2
import androidx.compose.foundation.lazy.layout.x_2
import androidx.compose.runtime.A0_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.k
import com.google.android.gms.internal.measurement.G4_2
import com.google.android.gms.internal.measurement.J4_2
import com.google.android.gms.measurement.internal.I_2

class ComposeLayoutHelper : I_2 {

        override fun c(): Any? {
            // The cast to J4_2 throws ClassCastException if the held value is another type.
            val consent = (G4_2.i.get() as J4_2).a()
            return consent
        }

    companion object {
        // Dot product of one row of the first 4x4 matrix with one column of the second.
        @JvmStatic
        fun multiplyMatrixElement(firstMatrix: FloatArray, col1: Int, secondMatrix: FloatArray, row2: Int): Float {
            // Reads four consecutive entries of firstMatrix starting at col1 * 4, and every fourth
            // entry of secondMatrix starting at row2. For example, col1 = 1 and row2 = 2 use
            // indices 4..7 and 2, 6, 10, 14. Both indices must be 0..3 and both arrays must hold
            // at least 16 values.
            val firstRow = col1 * 4

            val x = firstMatrix[firstRow + 0] * secondMatrix[row2]
            val y = firstMatrix[firstRow + 1] * secondMatrix[4 + row2]
            val z = firstMatrix[firstRow + 2] * secondMatrix[8 + row2]
            val w = firstMatrix[firstRow + 3] * secondMatrix[12 + row2]

            return x + y + z + w
        }

        @JvmStatic
        fun LazyItemContent(
            itemsProvider: x_2,
            stateHolder: Any?,
            index: Int,
            key: Any?,
            composer: i_2,
            changed: Int
        ) {
            val restartComposer: k = composer.p(1439843069)

            // Collect which arguments changed since the last composition.
            var dirty = if ((changed and 0xe) == 0) {
                (if (restartComposer.H(itemsProvider)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (restartComposer.H(stateHolder)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (restartComposer.h(index)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (restartComposer.H(key)) 2048 else 1024)
            }

            // The mask keeps bit 0 plus the low and high bit of each group. With changed = 0 and
            // every probe false, dirty is 1170 and the branch is taken when s() is true. If only
            // the index probe is true, dirty is 1298, the masked value is 1042, and provide runs.
            if ((dirty and 0x16db) == 1170 && restartComposer.s()) {
                restartComposer.v()
            } else {
                (stateHolder as StateHolder).provide(
                    key,
                    ComposableLambdas.create(
                        restartComposer,
                        980966366,
                        v_2(index, itemsProvider, key)
                    ),
                    restartComposer,
                    568
                )
            }

            val scope: A0_2? = restartComposer.X()
            if (scope != null) {
                // Stores the original changed value, not dirty, alongside the same four arguments.
                scope.d = w_2(
                    itemsProvider,
                    stateHolder,
                    index,
                    key,
                    changed
                )
            }
        }
    } }
