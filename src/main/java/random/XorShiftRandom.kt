/*
 * Produces ints from six public mutable fields: five shifted words and a counter.
 */
package random

import java.io.Serializable

class XorShiftRandom : Random(), Serializable {
  @JvmField var seed0: Int = 0
  @JvmField var seed1: Int = 0
  @JvmField var seed2: Int = 0
  @JvmField var seed3: Int = 0
  @JvmField var seed4: Int = 0
  @JvmField var seed5: Int = 0

  /**
   * For example, bitCount 8 keeps the top 8 bits of nextInt, giving 0 to 255. A bitCount of 0 or
   * below yields 0, because the mask -bitCount shr 31 is then 0.
   */
  override fun nextBits(bitCount: Int): Int {
    return nextInt() ushr (32 - bitCount) and (-bitCount shr 31)
  }

  // Xorshift step over five words plus a counter advanced by 362437 each call.
  override fun nextInt(): Int {
    var tmp = seed0
    tmp = tmp xor (tmp ushr 2)
    seed0 = seed1
    seed1 = seed2
    seed2 = seed3

    val previous = seed4
    seed3 = previous
    seed4 = tmp xor (tmp shl 1) xor previous xor (previous shl 4)

    seed5 += 362437
    return seed4 + seed5
  }

  companion object {
    private const val serialVersionUID = 0L
  }
}
