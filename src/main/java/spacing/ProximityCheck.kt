/*
 * Checks a list of positioned items by taking the absolute x and y distances between neighbours in
 * list order. It packs each pair of distances into a PackedVector, folds them into one vector with
 * combine, and returns whether the folded y is strictly below the folded x. Lists with fewer than
 * two items return true before any of this work.
 */
package spacing

import geometry.PackedVector
import items.PositionedItem
import packing.PackUtils
import kotlin.math.abs

fun isSpacedEnough(sub: ArrayList<PositionedItem>): Boolean {

    if (sub.size < 2) return true // Single or none

    // 1. Create differences between neighbouring items
    val differences: List<PackedVector> = if (sub.size == 0 || sub.size == 1) {
        emptyList()
    } else {
        val result = ArrayList<PackedVector>()
        var previous = sub[0]
        // n items give n - 1 differences; x positions 0, 3 and 7 give x differences 3 and 4.
        for (i in 1..sub.lastIndex) {
            val next = sub[i]
            result.add(
                PackUtils.pack(
                    abs(previous.placement().position().x - next.placement().position().x),
                    abs(previous.placement().position().y - next.placement().position().y)
                )
            )
            previous = next
        }
        result
    }
    // 2. Combine them into one
    val smallest = if (differences.size == 1) {
        differences.first()
    } else {
        if (differences.isEmpty()) {
            throw UnsupportedOperationException("Empty collection can't be reduced.")
        }
        var accumulator = differences.first()
        for (i in 1..differences.lastIndex) {
            accumulator = accumulator.combine(differences[i])
        }
        accumulator
    }
    // 3. Compare its components
    val tallest = smallest.x
    return smallest.y < tallest
}
