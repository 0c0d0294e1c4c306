package exakt.mobile.shared.domain.activities.report

/** The difficulty a report gives, as the questionnaire's answers name it. */
typealias ReportedDifficulty = report.Difficulty
