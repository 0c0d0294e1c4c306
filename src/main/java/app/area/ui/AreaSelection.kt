/*
 * Builds the plan-selection body: first a prevention plan list, then an injury plan list filtered
 * by body-area switches, then a link for pain in a different area. showAreaSelection creates one
 * PlanAction handler and passes it down, so every card click and the link are routed the same way.
 * Plan-detail actions emit a navigation event, and web actions open a URL with the current
 * context. showAreaList keeps the chosen body area and the filtered injury items in remembered
 * state, and it recomputes the filtered list only inside a switch's click handler. showSectionList
 * holds no state and renders every prevention item.
 */
package app.area.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.R
import app.navigation2.NavigationEvent
import app.plans.AllPlansContent
import app.plans.BodyAreaFilter
import app.plans.PlanItem.InjuryPlanItem
import app.plans.PlanAction
import app.plans.PlanItem.PreventionPlanItem
import app.theme2.ThemeStyles
import app.container.AppContainer
import prevention.BodyArea
import app.ui.ComponentBase
import androidx.compose.foundation.layout.FlowRow as FlowLayout
import localization.LocalizedStringsProvider
import app.ui.links.StyledLink
import app.ui.util.openUrl

@Composable
fun showAreaSelection(content: AllPlansContent) {
    // Read here during composition, since a composition local cannot be read inside the
    // non-composable click lambda below.
    val context = LocalContext.current
    val onAction: (PlanAction) -> Unit = { action ->
        when (action) {
            is PlanAction.NavigateToPlanDetail -> AppContainer.navigator.emit(NavigationEvent.PlanDetails2(action.planId, true))
            is PlanAction.NavigateToWeb -> context.openUrl(action.url)
        }
    }
    Column {
        showSectionList(content.preventionPlans, onAction)
        Spacer(Modifier.height(32.dp))
        // Receives the unfiltered injury plans, because filtering happens inside showAreaList.
        showAreaList(
            items = content.injuryPlans,
            filters = content.bodyAreaFilters,
            onAction = onAction,
        )
        Spacer(Modifier.height(18.dp))
        // The link dispatches the content's painInDifferentAreaAction through the same handler, so
        // it can navigate or open a URL just like a card.
        StyledLink.PrimaryLink.PrimaryMediumLink.mediumInstance.render(
            text = LocalizedStringsProvider.get().onboarding.differentAreaQuestion,
            icon = R.drawable.triangle_warning,
            onClick = { onAction(content.painInDifferentAreaAction) },
        )
    }
}

@Composable
fun showAreaList(
    items: List<InjuryPlanItem>,
    filters: List<BodyAreaFilter>,
    onAction: (PlanAction) -> Unit,
) {
    // Null means no area is chosen, and then the whole injury list shows.
    var selectedArea by remember { mutableStateOf<BodyArea?>(null) }
    // Seeded from items on first composition, and after that changed only by a switch click.
    var filteredItems by remember { mutableStateOf(items) }

    Column {
        Text(
            text = LocalizedStringsProvider.get().planListSection.titleInjury,
            color = ThemeStyles.colors.textColors.primary,
            style = ThemeStyles.typography.text1Bold,
        )
        Spacer(Modifier.height(32.dp))
        // Wraps the switches so each row holds at most eight, and a ninth filter starts a new row.
        FlowLayout(
            maxItemsInEachRow = 8,
            content = {
                filters.forEach { filter ->
                    ComponentBase.SwitchComponent.draw(
                        title = filter.name,
                        checked = true,
                        enabled = filter.bodyArea == selectedArea,
                        resetState = true,
                        onClick = { isChecked ->
                            selectedArea = if (isChecked) filter.bodyArea else null
                            filteredItems = if (selectedArea != null) {
                                // Keeps plans whose bodyAreas contain the chosen area. For
                                // example, of three plans where two list area A, turning on A's
                                // switch leaves two cards.
                                items.filter { item -> selectedArea in item.bodyAreas }
                            } else {
                                // Turning a switch off sets selectedArea to null, so the full list
                                // returns.
                                items
                            }
                        }
                    )
                }
            }
        )
        Spacer(Modifier.height(32.dp))
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // Each card captures its own item's onClickAction, so a click dispatches that plan's
            // action.
            filteredItems.forEach { item ->
                val cardTitle = item.planName
                val cardAction = item.onClickAction
                ItemCard(
                    title = cardTitle,
                    imageUrl = item.imageUrl,
                    selected = item.isSelectedPlan,
                    isPremium = item.showFreeLabel,
                    onItemClick = { onAction(cardAction) }
                )
            }
        }
    }
}

@Composable
fun showSectionList(list: List<PreventionPlanItem>, onAction: (PlanAction) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(
            text = LocalizedStringsProvider.get().planListSection.titlePrevention,
            color = ThemeStyles.colors.textColors.primary,
            style = ThemeStyles.typography.text1Bold
        )
        // Every prevention item gets a card in list order, with no filtering.
        list.forEach { item ->
            val streak = item.planName
            ItemCard(
                title = streak,
                imageUrl = item.imageUrl,
                selected = item.isSelectedPlan,
                isPremium = item.showFreeLabel,
                onItemClick = { onAction(item.onClickAction) }
            )
        }
    }
}
