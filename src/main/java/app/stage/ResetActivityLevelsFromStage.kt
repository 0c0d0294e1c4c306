package app.stage

import exakt.mobile.shared.domain.stage.Stage

/**
 * What resetting a stage's levels needs: the stage by id and the store of an activity's level
 * ([setActivityLevel] takes the activity id and the level).
 */
class ResetActivityLevelsFromStage(
    val getStage: (String) -> Stage = StageFromCacheFunction,
    val setActivityLevel: suspend (String, Int) -> Unit = { id, level -> ResetActivityLevelsLambda()(id, level) },
)
