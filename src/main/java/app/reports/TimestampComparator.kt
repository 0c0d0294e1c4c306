package app.reports

class TimestampComparator : Comparator<ReportRecord> {
    override fun compare(o1: ReportRecord, o2: ReportRecord): Int {
        val t1 = o1.timestamp
        // A null first timestamp always sorts first, even when both are null.
        if (t1 == null) return -1
        val t2 = o2.timestamp
        if (t2 == null) return 1
        // Operands are reversed so later timestamps sort first.
        return t2.compareTo(t1)
    }
}
