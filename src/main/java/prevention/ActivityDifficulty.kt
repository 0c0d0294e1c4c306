package prevention

/** The strength level a prevention workout's current level stands for. */
enum class ActivityDifficulty { Beginner, Advanced, Elite }
