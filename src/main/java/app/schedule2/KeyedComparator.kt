package app.schedule2

/**
 * Kind 0 orders days by activity count, then weekday; any other kind orders nodes by C, then by hash code.
 */
internal class KeyedComparator(private val kind: Int) : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int =
        when (kind) {
            // Activity count dominates weekday: 2 activities on weekday order 3 scores 203.
            0 -> (((o1 as DayToSchedule).activities.size * 100) + o1.weekDay.order to ((o2 as DayToSchedule).activities.size * 100) + o2.weekDay.order)
                .run { first compareTo second }
            else -> {
                val first = o1 as androidx.compose.ui.node.e_2
                val second = o2 as androidx.compose.ui.node.e_2
                val diff = first.C compareTo second.C
                // Nodes with equal C compare as zero only when their hash codes also match.
                if (diff == 0) first.hashCode() compareTo second.hashCode() else diff
            }
        }
}
