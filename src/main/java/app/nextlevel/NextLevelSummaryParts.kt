package app.nextlevel

/** The requirements block as the sample next-level context names its parts. */
fun NextLevelRequirementsBlock(header: String, requirements: List<NextLevelRequirement>) =
    NextLevelRequirementsBlockContent(title = header, requirements = requirements)
