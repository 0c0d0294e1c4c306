// Stand-in for konfetti-compose 2 (an Android AAR, not served to these machines): a party of
// particles in the given colours and shapes bursts from a point of the view and falls for a few
// seconds, drawn on a Compose canvas (drawable shapes are drawn as squares in their colour).
package nl.dionsegijn.konfetti.compose

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.models.Shape
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

private const val LIFETIME_MILLIS = 3000L

@Composable
fun KonfettiView(modifier: Modifier = Modifier, parties: List<Party>) {
    val elapsed = remember { mutableLongStateOf(0L) }
    val particles = remember(parties) {
        val random = Random(parties.hashCode())
        parties.flatMap { party ->
            List(party.emitter.maxParticles) {
                val angle = random.nextDouble(0.0, 2 * Math.PI)
                val speed = random.nextDouble(0.2, 0.6).toFloat()
                Particle(
                    party.position,
                    cos(angle).toFloat() * speed,
                    sin(angle).toFloat() * speed,
                    Color(party.colors[random.nextInt(party.colors.size)]),
                    party.shapes[random.nextInt(party.shapes.size)],
                )
            }
        }
    }
    LaunchedEffect(parties) {
        val start = withFrameMillis { it }
        while (elapsed.longValue < LIFETIME_MILLIS) {
            elapsed.longValue = withFrameMillis { it } - start
        }
    }
    Canvas(modifier) {
        val t = elapsed.longValue / 1000f
        if (elapsed.longValue >= LIFETIME_MILLIS) return@Canvas
        particles.forEach { p ->
            val origin = Offset(size.width * p.position.x.toFloat(), size.height * p.position.y.toFloat())
            // Each particle flies out from the origin and falls under gravity.
            val at = origin + Offset(p.dx * size.width * t, (p.dy * size.height + 0.5f * size.height * t) * t)
            when (p.shape) {
                Shape.Circle -> drawCircle(p.color, 6f, at)
                else -> drawRect(p.color, at, Size(10f, 10f))
            }
        }
    }
}

private class Particle(val position: Position.Relative, val dx: Float, val dy: Float, val color: Color, val shape: Shape)
