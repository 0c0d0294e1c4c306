package report

/** The level move a completed report asks for, under the name the summary uses. */
typealias ReportNavigation = NextSessionDecision
