/*
 * Forwards every draw to the java.util.Random a subclass supplies. nextBits keeps the top bitCount
 * bits of one nextInt.
 */
package random

abstract class AbstractRandom : Random() {
  abstract val random: java.util.Random

  override fun nextBits(bitCount: Int): Int {
    return random.nextInt() ushr (32 - bitCount) and (-bitCount shr 31)
  }

  override fun nextBytes(array: ByteArray) {
    random.nextBytes(array)
  }

  override fun nextInt(): Int = random.nextInt()

  override fun nextLong(): Long = random.nextLong()
}
