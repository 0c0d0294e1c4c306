package survey

/** The survey answer sender of previews: the answer goes nowhere. */
object SurveyAnswerHandler : (String) -> Unit {
    override fun invoke(answer: String) {}
}
