/*
 * Wraps a measure block as a layout node measure policy without intrinsics, copying layout
 * direction, density and font scale into the shared state's scope before each measure. It measures
 * in the post-lookahead scope when the root has a lookahead delegate and this is not a lookahead
 * pass, and otherwise in the regular scope. Each result remembers how many children the block
 * placed, restores that count when placing, and then discards the children beyond it.
 */
package ui.layout2

import androidx.compose.ui.node.LayoutNode
import unit.Constraints

internal class MeasureNode(
    private val state: LayoutNodeState,
    private val measureBlock: MeasureBlockScope.(Constraints) -> MeasureResult,
    name: String
) : LayoutNode.NoIntrinsicsMeasurePolicy(name) {

    override fun measure(
        measure: MeasureScope,
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        with(state.measureScope) {
            layoutDirection = measure.layoutDirection
            density = measure.density
            fontScale = measure.fontScale
        }

        // A lookahead root exists but this is not the lookahead pass: measure in the post-lookahead scope.
        if (!measure.isLookingAhead && state.root.lookaheadDelegate != null ) {
            // The count is reset before the block runs and read afterwards, so placeChildren can
            // restore the count that belongs to this measure even if another measure ran in
            // between.
            state.postLookaheadPlacedCount = 0
            val measureResult = measureBlock(state.postLookaheadMeasureScope, constraints)
            val placed = state.postLookaheadPlacedCount
            return object : MeasureResult {
                override val width: Int get() = measureResult.width
                override val height: Int get() = measureResult.height
                override val alignmentLines: Map<WorkoutSummaryContentPair, Int> get() = measureResult.alignmentLines

                override fun placeChildren() {
                    state.postLookaheadPlacedCount = placed
                    measureResult.placeChildren()
                    // Dispose and drop every slot that was not placed in this pass.
                    state.postLookaheadSlots.entries.removeAll { (slotId, handle) ->
                        val index = state.postLookaheadSlotIds.indexOf(slotId)
                        // A slot is kept only if its id is among the first placed ids. For
                        // example, with ids [a, b, c] and a count of 2, c is disposed, and so is
                        // any slot whose id is not in the list.
                        if (index >= 0 && index < state.postLookaheadPlacedCount) {
                            false
                        } else {
                            handle.dispose()
                            true
                        }
                    }
                }
            }
        }

        state.placedCount = 0
        val measureResult = measureBlock(state.measureScope, constraints)
        val placed = state.placedCount
        return object : MeasureResult {
            override val width: Int get() = measureResult.width
            override val height: Int get() = measureResult.height
            override val alignmentLines: Map<WorkoutSummaryContentPair, Int> get() = measureResult.alignmentLines

            override fun placeChildren() {
                state.placedCount = placed
                measureResult.placeChildren()
                // This passes the count restored above, so disposal follows this measure's
                // placements.
                state.disposeUnusedChildren(state.placedCount)
            }
        }
    }
}
