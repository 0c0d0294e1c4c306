// Stand-in for konfetti-core 2's party description (see Konfetti.kt): what a burst of particles is
// made of and where it starts.
package nl.dionsegijn.konfetti.core

import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.models.Shape

class Party(
    val colors: List<Int>,
    val shapes: List<Shape>,
    val position: Position.Relative,
    val emitter: Emitter.Config,
)

sealed class Position {
    /** A point of the view as fractions of its width and height. */
    data class Relative(val x: Double, val y: Double) : Position()
}
