package app.nextlevel

data class UpdatingPlanContent(
    val title: String,
    val description: String,
) {
    /**
     * Overrides the generated toString; the text starts with UpdatingYourPlanContent, not the
     * class name.
     */
    override fun toString(): String = "UpdatingYourPlanContent(title=$title, description=$description)"

    companion object {
        /** The card as the summary builder names it: the explanation body and the title it calls its cta. */
        operator fun invoke(body: String, cta: String): UpdatingPlanContent = UpdatingPlanContent(title = cta, description = body)
    }
}
