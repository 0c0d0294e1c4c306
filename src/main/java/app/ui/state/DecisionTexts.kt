package app.ui.state

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.decision.DecisionKind
import app.routine.levels.LevelDecisionItem
import app.routine.levels.LevelGuide
import app.routine.levels.LevelIntensityInformation

/** Arrangement.Center under the name the decision rows use. */
internal val Arrangement.e: Arrangement.HorizontalOrVertical get() = Arrangement.Center

/** The text of a decision's row. */
internal val LevelDecisionItem.description: String get() = title

/** The guide's sections by decision. */
internal val LevelGuide.intensities: Map<DecisionKind, LevelIntensityInformation> get() = levelIntensityInformationMap

/** The guide's heading. */
internal val LevelGuide.header: String get() = title

/** The hints of a decision's section. */
internal val LevelIntensityInformation.items: List<String> get() = criteria

/** The decision list as the report screen calls it: the decisions, the one chosen, and what a pick does. */
@Composable
fun DecisionList(decisions: List<LevelDecisionItem>, default: DecisionKind, onDecisionChange: (DecisionKind) -> Unit, modifier: Modifier = Modifier) =
    Box(modifier) { DecisionList(itemList = decisions, selectedDecision = default, onDecisionSelected = onDecisionChange) }
