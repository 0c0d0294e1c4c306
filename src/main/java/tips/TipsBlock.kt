package tips

/** The tips block, under the name the player's step content uses. */
typealias TipsBlock = app.exercise.tips.TipsBlock
