/*
 * A random source backed by ThreadLocalRandom, fetched on every call so that each thread uses its
 * own generator.
 */
package random2

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import random.AbstractRandom

internal class ThreadLocalRandomProvider : AbstractRandom() {

    override fun randomIntFrom(bound: Int): Int {
        // Returns a value from bound inclusive to 100 exclusive; ThreadLocalRandom throws
        // IllegalArgumentException unless bound is below 100.
        return ThreadLocalRandom.current().nextInt(bound, 100)
    }

    override fun randomLong(bound: Long): Long {
        return ThreadLocalRandom.current().nextLong(bound)
    }

    override fun randomLongInRange(origin: Long, bound: Long): Long {
        return ThreadLocalRandom.current().nextLong(origin, bound)
    }

    /**
     * Returns the calling thread's generator, so the instance should not be handed to other
     * threads.
     */
    override val random: Random
        get() = ThreadLocalRandom.current()
}
