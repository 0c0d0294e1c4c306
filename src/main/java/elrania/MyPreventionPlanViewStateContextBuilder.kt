/*
 * Assembles a complete, hard-coded PreventionOverviewContent for the prevention plan screen, with
 * no inputs and no lookups. Its single method nests one content object per screen block: plan
 * info, area-of-focus selection with its update dialog, strength levels with an explainer sheet, a
 * scheduled mobility routine, recommended equipment and tips. All text, levels and counts are
 * literals. The only values that come from a call are the three strength item category ids, taken
 * from IdGenerator.newId each time content is fetched. Nothing is cached, so every call returns a
 * new object tree.
 */
package elrania

import app.areafocus.PreventionOverviewContent
import app.common.UpdatingYourPlanContent
import app.domain.activities.ActivityWeeklyStatus
import app.focusdata.AreaOfFocusBlockContent
import app.focusdata.AreaOfFocusItem
import app.focusdata.SelectAreaOfFocusContent
import app.galtetra.GalteTraContent
import app.galtetra.MobilityMainCta
import app.galtetra.MobilityWeeklyProgress
import app.planinfo.PlanInfoBlockContent
import app.presentation.content.ReadingActivityItem
import app.selletro.StrengthLevelInfoItem
import app.selletro.StrengthLevelItem
import app.selletro.SelleTroBlockContent
import app.selletro.SelleTroInfoContent
import app.selletro.SelleTroMoreInfo
import tips.TipsAndAdviceBlockContent
import equipment.EquipmentBlockContent
import equipment.EquipmentMoreInfo
import equipment.EquipmentMoreInfoContent
import equipment.RecommendedEquipmentItem
import exakt.mobile.shared.domain.activities.AreaOfFocus
import exakt.mobile.shared.domain.routines.RoutineId
import prevention.ActivityDifficulty
import prevention.BodyArea
import util.IdGenerator

/**
 * Holds no state, so instances are interchangeable and fetchContent can be called any number of
 * times in any order. It reads no ContentHolder; what it returns depends only on the literals
 * below and on IdGenerator. Changing what the screen shows means editing those literals directly,
 * keeping the nested constructors' named arguments in step with their types.
 */
class MyPreventionPlanViewStateContextBuilder {
    /**
     * A null areaOfFocus marks "no focus" in two places: the preselected "Add area" item and the
     * "None" option both carry it, so a consumer cannot tell them apart by that field alone. Each
     * strength item keeps its label in step with its numbers. For example, Leg shows "Level 2" for
     * currentLevel 2 of totalLevels 5 at Beginner, Foot & ankle is 3 of 5 at Advanced, and Core is
     * 5 of 5 at Elite. Editing a level therefore means updating levelLabel and currentDifficulty
     * together. Mobility progress reports 1 of 3 scheduled activities finished, and the equipment
     * block lists five named items under three fixed info points.
     */
    suspend fun fetchContent(): PreventionOverviewContent = PreventionOverviewContent(
        planInfoContent = PlanInfoBlockContent(
            planId = "planId",
            planName = "Injury Prevention",
            description = "",
            title = "Learn about"
        ),
        areaOfFocusContent = AreaOfFocusBlockContent(
            title = "Focus area",
            selectedAreaContent = AreaOfFocusItem(
                name = "Add area",
                areaOfFocus = null
            ),
            selectAreaOfFocusContent = SelectAreaOfFocusContent(
                title = "Area of Focus",
                description = "Besides your overall leg strength, select the one you prefer:",
                areasOfFocus = listOf(
                    AreaOfFocusItem(
                        name = "Foot & ankle",
                        areaOfFocus = AreaOfFocus.FootAnkle
                    ),
                    AreaOfFocusItem(
                        name = "Hip",
                        areaOfFocus = AreaOfFocus.Hip
                    ),
                    AreaOfFocusItem(
                        name = "Knee",
                        areaOfFocus = AreaOfFocus.Knee
                    ),
                    AreaOfFocusItem(
                        name = "None",
                        areaOfFocus = null
                    )
                ),
                updatingPlanContent = null,
                primaryCtaText = "Save"
            ),
            updateContent = UpdatingYourPlanContent(
                title = "Updating your plan",
                text = "We are setting up your plan and workout schedule.",
                successTitle = "Success",
                successText = "We updated your preferences."
            )
        ),
        selleTroBlockContent = SelleTroBlockContent(
            title = "Your strength levels",
            selleTroMoreInfo = SelleTroMoreInfo(
                moreInfoCtaText = "Learn More",
                content = SelleTroInfoContent(
                    title = "About strength levels",
                    items = listOf(
                        StrengthLevelInfoItem(
                            level = ActivityDifficulty.Beginner,
                            title = "Beginner",
                            text = "Beginner description"
                        ),
                        StrengthLevelInfoItem(
                            level = ActivityDifficulty.Advanced,
                            title = "Advanced",
                            text = "Advanced description"
                        ),
                        StrengthLevelInfoItem(
                            level = ActivityDifficulty.Elite,
                            title = "Elite",
                            text = "Elite description"
                        )
                    )
                )
            ),
            levelTitleBeginner = "Beginner",
            levelTitleAdvanced = "Advanced",
            levelTitleElite = "Elite",
            items = listOf(
                StrengthLevelItem(
                    exerciseCategoryId = IdGenerator.newId(),
                    bodyArea = BodyArea.Leg,
                    titleLabel = "Leg",
                    levelLabel = "Level 2",
                    ctaText = "Explore",
                    currentDifficulty = ActivityDifficulty.Beginner,
                    currentLevel = 2,
                    totalLevels = 5
                ),
                StrengthLevelItem(
                    exerciseCategoryId = IdGenerator.newId(),
                    bodyArea = BodyArea.Core,
                    titleLabel = "Core",
                    levelLabel = "Level 5",
                    ctaText = "Explore",
                    currentDifficulty = ActivityDifficulty.Elite,
                    currentLevel = 5,
                    totalLevels = 5
                ),
                StrengthLevelItem(
                    exerciseCategoryId = IdGenerator.newId(),
                    bodyArea = BodyArea.FootAndAnkle,
                    titleLabel = "Foot & ankle",
                    levelLabel = "Level 3",
                    ctaText = "Explore",
                    currentDifficulty = ActivityDifficulty.Advanced,
                    currentLevel = 3,
                    totalLevels = 5
                )
            )
        ),
        mainCtaText = "See today's workouts",
        routineOverviewContent = GalteTraContent.ScheduledWorkouts(
            title = "Mobility",
            description = "Optimize your range of motion.",
            progress = MobilityWeeklyProgress(
                title = "Your week’s progress",
                weeklyStatus = ActivityWeeklyStatus(
                    numberOfFinishedActivities = 1,
                    numberOfScheduledActivities = 3
                )
            ),
            mainCta = MobilityMainCta(
                routineId = RoutineId("1_1"),
                mainCtaText = "Explore"
            )
        ),
        equipmentBlockContent = EquipmentBlockContent(
            title = "Recommended equipment",
            moreInfo = EquipmentMoreInfo(
                label = "Learn more",
                content = EquipmentMoreInfoContent(
                    title = "About the equipment listed",
                    description = "This is the list of the essential equipment needed for this level's workouts.",
                    infoPointsTitle = "Consider that:",
                    infoPoints = listOf(
                        "Some exercises may require additional equipment.",
                        "You can also improvise, e.g. using water bottles for weights.",
                        "Look out for tips in the individual exercise descriptions to learn more."
                    )
                )
            ),
            equipmentList = listOf(
                RecommendedEquipmentItem(
                    name = "Balance board medium",
                    imageUrl = "https://images.ctfassets.net/SPACE_ID/112FqHGKAAJle5aaBYmSMy/aebea03753acf22c48d6116747c7fd71/board.png"
                ),
                RecommendedEquipmentItem(
                    name = "Hamstring curl machine",
                    imageUrl = "https://images.ctfassets.net/SPACE_ID/30Gos3nE3WIISF5mmTg5CK/29286810bce08ce8ea08a4860fad0a99/hamstring_curl_machine.png"
                ),
                RecommendedEquipmentItem(
                    name = "Dumbbells",
                    imageUrl = "https://images.ctfassets.net/SPACE_ID/1WdfHjf0N1R90zCI6x9Vih/fefdfb579f9cdd56bce6b276e37b46d2/dumbbells_-_light.png"
                ),
                RecommendedEquipmentItem(
                    name = "Towel",
                    imageUrl = "https://images.ctfassets.net/SPACE_ID/29iXt9YuNNTc8N2vKURAGz/6d5e398e52ef41485f51519c7e2a7504/folded.png"
                ),
                RecommendedEquipmentItem(
                    name = "Ball",
                    imageUrl = "https://images.ctfassets.net/SPACE_ID/2crU554aoCnZLrStw63qrc/8de35366f1b88d5e77881f874a0ec06b/medium.png"
                )
            )
        ),
        tipsAndAdviceBlockContent = TipsAndAdviceBlockContent(
            title = "Tips and advice",
            items = (1..3).map {
                // The range 1..3 sets only the count, because the lambda ignores its index. The
                // tips block therefore gets three entries with identical fields: id "id", title
                // "title", a "5 min" duration and no subscription requirement. Code that tells
                // tips apart by id sees the same value three times.
                ReadingActivityItem(
                    id = "id",
                    title = "title",
                    duration = "5 min",
                    needsSubscription = false
                )
            }
        )
    )
}
