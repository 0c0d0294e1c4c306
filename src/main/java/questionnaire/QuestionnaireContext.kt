package questionnaire

/**
 * How a questionnaire after a session behaves: with [isBackNavigationEnabled], back on its first
 * question leaves the screen; without it, back does nothing there.
 */
data class QuestionnaireContext(val isBackNavigationEnabled: Boolean)
