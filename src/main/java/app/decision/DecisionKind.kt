package app.decision

/** The next-session decisions as the decision list and the level guide name them. */
typealias DecisionKind = report.NextSessionDecision
