/*
 * Stores a set in an open-addressing hash table: slots holds the elements, and metadata holds one
 * byte per slot, packed eight to a long, which lookups scan eight at a time. contains splits the
 * element's hash into a 7-bit tag and a starting index, then probes groups of metadata bytes and
 * confirms each candidate slot with ==. equals, hashCode and toString share one traversal: each
 * long that passes the FULL check is scanned byte by byte, and every byte with its top bit clear
 * counts as an occupied slot. Nothing here assigns metadata, slots or mask after their initial
 * values, so subclasses must keep those fields and size consistent.
 */
package collections

import containers.EmptyArrays

public sealed class ScatterSet<E>
{
    /**
     * The number of elements in this set.
     */
    @JvmField
    public var size: Int = 0

    /**
     * Byte j of long i describes slot i * 8 + j; contains also reads the long after the current
     * one, so the array needs a long beyond the last group scanned.
     */
    @JvmField
    internal var metadata: LongArray = EmptyGroup
    @JvmField
    internal var slots: Array<Any?> = EmptyArrays.EMPTY_OBJECTS
    /**
     * Every probe index in contains is wrapped with and mask, keeping it within 0..mask.
     */
    @JvmField
    internal var mask: Int = 0

    /**
     * Returns `true` if the specified [element] is part of this
     * scatter set.
     */
    public operator fun contains(element: E): Boolean {
        // A null element hashes as 0, so null is looked up like any other value.
        val hashCode = (element?.hashCode() ?: 0) * -862048943
        val hash = hashCode xor (hashCode shl 16)
        // The low 7 bits are the tag matched against metadata, and the bits above them, masked,
        // pick the first probe position.
        val hash2 = hash and 0x7f
        val mask = this.mask
        var index = (hash ushr 7) and mask
        // Each round moves index by a growing step of 8, 16, 24 and so on; with mask 31 and start
        // 5 the positions are 5, 13, 29, then 21.
        var probeOffset = 0
        // The loop exits only on a match or on the empty check below.
        while (true) {
            val metadata = metadata
            // Index 13 gives long 1 and shift 40, the bit offset of byte 5.
            val slotIndex = index shr 3
            // When shift is 0 the (-shift shr 63) mask is 0 and drops the next long; without it a
            // JVM shl by 64 would shift by 0 and OR in that whole long.
            val shift = (index and 0x7) shl 3
            // Reads the 8 metadata bytes starting at index, which may span two longs
            val group = ((metadata[slotIndex + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or
                (metadata[slotIndex] ushr shift)
            // The xor with a value built from hash2 and the bit test after it leave one set bit in
            // match1 per candidate byte.
            val value = (hash2 * 72340172838076673L) xor group
            var match1 = value.inv() and (value - 72340172838076673L) and -0x7f7f7f7f7f7f7f80L
            while (match1 != 0L) {
                // A set bit at position 23 with index 13 gives byte offset 2, so slot 15.
                val trailIndex = ((match1.countTrailingZeroBits() shr 3) + index) and mask
                if (slots[trailIndex] == element) return true
                match1 = match1 and (match1 - 1L)
            }
            // An empty slot in the group ends the probe sequence
            if ((group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) return false
            probeOffset += 8
            index = (index + probeOffset) and mask
        }
    }

    /**
     * Returns `true` if this set is empty.
     */
    public fun isEmpty(): Boolean = size == 0

    /**
     * With sizes equal, finding every element of this set in other decides equality; any
     * ScatterSet subclass can compare equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ScatterSet<*>) return false

        if (other.size != size) return false

        @Suppress("UNCHECKED_CAST")
        val otherSet = other as ScatterSet<Any?>

        val values = slots
        val metadata = metadata

        // Scans every long except the last; on the second-to-last, shorter is 0, so inner is 7 and
        // only bytes 0 to 6 are read.
        for (i in 0..metadata.size - 2) {
            var v = metadata[i]
            if (((v.inv() shl 7) and v and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) { // Check for FULL
                val inner = if (i != metadata.size - 2) 8 else {
                    val shorter = i - metadata.size + 2;
                    8 - (shorter.inv() ushr 31)
                }
                for (j in 0 until inner) {
                    val c = v and 0xffL
                    if (c < 0x80L) {
                        if (!otherSet.contains(values[(i shl 3) + j])) {
                            return false
                        }
                    }
                    // Moves the next slot's byte into the low 8 bits.
                    v = v shr 8
                }
            }
        }

        return true
    }

    /**
     * Sums element hashes, null counting 0, so sets with the same elements hash alike whatever
     * their slot layout.
     */
    public override fun hashCode(): Int {
        var hash = 0

        val values = slots
        val metadata = metadata

        for (i in 0..metadata.size - 2) {
            var v = metadata[i]
            if (((v.inv() shl 7) and v and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) { // Check for FULL
                val inner = if (i != metadata.size - 2) 8 else {
                    val shorter = i - metadata.size + 2;
                    8 - (shorter.inv() ushr 31)
                }
                for (j in 0 until inner) {
                    val c = v and 0xffL
                    if (c < 0x80L) {
                        hash += values[(i shl 3) + j]?.hashCode() ?: 0
                    }
                    v = v shr 8
                }
            }
        }

        return hash
    }

    /**
     * Elements appear in slot order, not insertion order.
     */
    public override fun toString(): String {
        val s = StringBuilder().append("[")
        var index = 0

        val values = slots
        val metadata = metadata

        for (i in 0..metadata.size - 2) {
            var v = metadata[i]
            if (((v.inv() shl 7) and v and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) { // Check for FULL
                val inner = if (i != metadata.size - 2) 8 else {
                    val shorter = i - metadata.size + 2;
                    8 - (shorter.inv() ushr 31)
                }
                for (j in 0 until inner) {
                    val c = v and 0xffL
                    if (c < 0x80L) {
                        val element = values[(i shl 3) + j]

                        if (index == -1) return s.append("...").toString()
                        if (index != 0) s.append(", ")

                        // A set containing itself prints (this) instead of recursing into its own
                        // toString; a null element prints as null.
                        s.append(if (element === this) "(this)" else element.toString())

                        index += 1
                    }
                    v = v shr 8
                }
            }
        }

        return s.append("]").toString()
    }
}
