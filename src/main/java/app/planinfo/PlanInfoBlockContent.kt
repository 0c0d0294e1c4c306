package app.planinfo

/** The plan at the top of the prevention plan tab: its picture, its title and the button to its details. */
data class PlanInfoBlockContent(
    val id: String,
    val title: String,
    val imageUrl: String,
    val buttonText: String,
)
