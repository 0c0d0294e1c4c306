/*
 * Forwards each draw to the generator that seeds holds for the calling thread.
 */
package random

internal class ThreadLocalRandom2 : AbstractRandom() {
  private val seeds: ThreadLocal<java.util.Random> = SeedHolder()

  override val random: java.util.Random
    get() = seeds.get()
}
