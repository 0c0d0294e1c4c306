// Stand-in for konfetti-core 2's particle shapes (see Konfetti.kt).
package nl.dionsegijn.konfetti.core.models

import android.graphics.drawable.Drawable

sealed class Shape {
    data object Square : Shape()
    data object Circle : Shape()
    data class DrawableShape(val drawable: Drawable, val tint: Boolean = true, val applyAlpha: Boolean = true) : Shape()
}
