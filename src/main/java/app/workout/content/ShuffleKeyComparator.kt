/*
 * Orders pairs by their Int key alone, ignoring the String; used to shuffle.
 */
package app.workout.content

internal class ShuffleKeyComparator : Comparator<Pair<Int, String>> {
    override fun compare(o1: Pair<Int, String>, o2: Pair<Int, String>): Int {
        return compareValues(o1.first, o2.first)
    }
}
