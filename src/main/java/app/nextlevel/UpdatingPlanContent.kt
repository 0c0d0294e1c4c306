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
}
