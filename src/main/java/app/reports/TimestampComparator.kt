package app.reports

class TimestampComparator : Comparator<ReportRecord> {
    override fun compare(o1: ReportRecord, o2: ReportRecord): Int {
        val t1 = o1.timestamp
        val t2 = o2.timestamp
        // A null timestamp sorts first; two null timestamps compare equal.
        if (t1 == null) return if (t2 == null) 0 else -1
        if (t2 == null) return 1
        // Operands are reversed so later timestamps sort first.
        return t2.compareTo(t1)
    }
}
