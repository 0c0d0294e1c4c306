/*
 * Orders (index, step) pairs by applyOrder alone; stable sorting keeps ties in index order.
 */
package animator

class ValueComparator : Comparator<kotlin.Pair<Int, AnimationStep>> {
    override fun compare(a: kotlin.Pair<Int, AnimationStep>, b: kotlin.Pair<Int, AnimationStep>): Int =
        compareValues(a.second.applyOrder, b.second.applyOrder)
}
