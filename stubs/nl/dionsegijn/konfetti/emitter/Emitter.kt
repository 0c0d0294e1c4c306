// Stand-in for konfetti-core 2's emitter (see Konfetti.kt): how long a burst lasts and how many
// particles it releases at most.
package nl.dionsegijn.konfetti.core.emitter

import java.util.concurrent.TimeUnit

class Emitter(val duration: Long, val timeUnit: TimeUnit) {
    fun max(amount: Int): Config = Config(this, amount)

    class Config(val emitter: Emitter, val maxParticles: Int)
}
