/*
 * Builds a sample strength screen filled with fixed data. A new SelleTroState is given a block
 * content through update. That content holds a title, a "Learn More" sheet that explains three
 * difficulty levels, the three level captions and three body-area strength items. The state is
 * then passed to StrengthScreen, which draws it as the app would.
 */
package app.draroto

import androidx.compose.runtime.Composable
import app.selletro.StrengthLevelInfoItem
import app.selletro.StrengthLevelItem
import app.selletro.SelleTroBlockContent
import app.selletro.SelleTroInfoContent
import app.selletro.SelleTroMoreInfo
import prevention.ActivityDifficulty
import prevention.BodyArea
import util.randomId

/**
 * Holds preview content only: the lambda is private and builds all of its data inline, so it does
 * not depend on any repository or network data.
 */
object SelleTroPreviews {
    // Sample screen filled with placeholder content
    private val selleTroPreviewLambda: @Composable () -> Unit = {
        val state = SelleTroState().apply {
            // The item order in the list is Leg, Core, Foot & ankle, and LevelList shows them in
            // that order. Leg is Beginner at level 2 of 5. Core is Elite at 5 of 5, which equals
            // maxLevel, so the clamp in loadItems leaves it at 5. Foot & ankle is Advanced at 3 of
            // 5. Each item gets its own randomId() value as activityId.
            update(
                SelleTroBlockContent(
                    title = "Your strength levels",
                    moreInfo = SelleTroMoreInfo(
                        entryPointLabel = "Learn More",
                        content = SelleTroInfoContent(
                            title = "About strength levels",
                            details = listOf(
                                StrengthLevelInfoItem(
                                    level = ActivityDifficulty.Beginner,
                                    caption = "Beginner",
                                    explanation = "Beginner description",
                                ),
                                StrengthLevelInfoItem(
                                    level = ActivityDifficulty.Advanced,
                                    caption = "Advanced",
                                    explanation = "Advanced description",
                                ),
                                StrengthLevelInfoItem(
                                    level = ActivityDifficulty.Elite,
                                    caption = "Elite",
                                    explanation = "Elite description",
                                )
                            )
                        )
                    ),
                    beginnerLevelLabel = "Beginner",
                    advancedLevelLabel = "Advanced",
                    eliteLevelLabel = "Elite",
                    strengthLevelItems = listOf(
                        StrengthLevelItem(
                            activityId = randomId(),
                            bodyArea = BodyArea.Leg,
                            label = "Leg",
                            strengthLevel = ActivityDifficulty.Beginner,
                            level = 2,
                            maxLevel = 5,
                            levelLabel = "Level 2",
                            detailsEntryPointLabel = "Explore"
                        ),
                        StrengthLevelItem(
                            activityId = randomId(),
                            bodyArea = BodyArea.Core,
                            label = "Core",
                            strengthLevel = ActivityDifficulty.Elite,
                            level = 5,
                            maxLevel = 5,
                            levelLabel = "Level 5",
                            detailsEntryPointLabel = "Explore"
                        ),
                        StrengthLevelItem(
                            activityId = randomId(),
                            bodyArea = BodyArea.FootAndAnkle,
                            label = "Foot & ankle",
                            strengthLevel = ActivityDifficulty.Advanced,
                            level = 3,
                            maxLevel = 5,
                            levelLabel = "Level 3",
                            detailsEntryPointLabel = "Explore"
                        ),
                    )
                ),
            )
        }
        StrengthScreen(
            state = state
        )
    }

}
