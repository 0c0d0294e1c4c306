/*
 * Runs draw modifier nodes one at a time on a shared CanvasDrawScope, and lets each node draw the
 * content beneath it. drawWithNode sets the scope's coordinator, layout direction, canvas and size
 * for one node, calls its draw, and then puts the earlier values back. The node's drawContent call
 * comes back into this class. It finds the next drawing node further down the chain and runs it
 * through the owner's sharedDrawScope. When no such node exists, it draws the wrapped coordinator
 * instead.
 */
package app.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.NodeCoordinator
import collection.MutableVector
import drawscope.CanvasDrawScope
import drawscope.ContentDrawScope
import drawscope.DrawScope
import geometry.Size
import graphics.Canvas
import unit.LayoutDirection
import unit.toSize

class DrawScopeDelegate private constructor(
    val delegate: CanvasDrawScope,
) : DrawScope by delegate, ContentDrawScope {

    constructor() : this(CanvasDrawScope())

    /**
     * Non-null only while drawWithNode is running; drawContent relies on it and fails with a
     * NullPointerException outside a draw.
     */
    var currentNode: DrawModifierNode? = null

    fun drawWithNode(
        canvas: Canvas,
        size: Size,
        coordinator: NodeCoordinator,
        drawNode: DrawModifierNode
    ) {
        // Saving the previous node and scope state lets calls nest: a nested drawContent reaches
        // drawWithNode again, possibly on this same instance, and each level must get its caller's
        // values back afterwards.
        val previousDrawNode = currentNode
        currentNode = drawNode

        val layoutNode = coordinator.layoutNode
        val layoutDirection = layoutNode.layoutDirection

        val previousState = delegate.state
        val previousCoordinator = previousState.coordinator
        val previousLayoutDirection = previousState.layoutDirection
        val previousCanvas = previousState.canvas
        val previousSize = previousState.size
        previousState.coordinator = coordinator
        previousState.layoutDirection = layoutDirection
        previousState.canvas = canvas
        previousState.size = size
        // The canvas save/restore pair keeps any transforms or clips the node applies from leaking
        // to its siblings.
        canvas.save()

        drawNode.draw(this)

        canvas.restore()
        val restoredState = delegate.state
        restoredState.coordinator = previousCoordinator
        restoredState.layoutDirection = previousLayoutDirection
        restoredState.canvas = previousCanvas
        restoredState.size = previousSize

        currentNode = previousDrawNode
    }

    override val drawContext
        get() = delegate.drawContext

    /**
     * This reads the state that drawWithNode installed, so it gives the direction of the layout
     * node being drawn.
     */
    override val layoutDirection: LayoutDirection
        get() = delegate.state.layoutDirection

    override fun drawContent() {
        val canvas = drawContext.canvas
        val drawNode = currentNode!!
        // next draw node (kind 4) among the children, unless a node of kind 2 comes first
        var node: Modifier.Node? = drawNode.node.child
        // The aggregate kind set lets the search skip the child walk entirely when no descendant
        // carries kind 4.
        if (node == null || node.aggregateChildKindSet and 4 == 0) {
            node = null
        } else {
            while (node != null) {
                val childKindSet = node.kindSet
                if (childKindSet and 2 != 0) {
                    node = null
                    break
                }
                if (childKindSet and 4 != 0) break
                node = node.child
            }
        }
        var anyOnNode: MutableVector<Modifier.Node>? = null
        if (node != null) {
            while (node != null) {
                val curNode: Modifier.Node = node
                // Only the first matching node is drawn here; the nodes after it are reached when
                // that node calls drawContent in turn.
                if (curNode is DrawModifierNode) {
                    val coordinator = curNode.requireCoordinator(4)
                    val size = coordinator.measuredSize.toSize()
                    coordinator.layoutNode.requireOwner().sharedDrawScope
                        .drawWithNode(canvas, size, coordinator, curNode)
                } else if (curNode.kindSet and 4 != 0 && curNode is DelegatingNode) {
                    // With delegates A (kind 4), B and C (kind 4), A becomes node; at C the count
                    // reaches 2, so A and then C are pushed and node is cleared.
                    var delegate = curNode.delegate
                    var count = 0
                    while (delegate != null) {
                        if (delegate.kindSet and 4 != 0) {
                            count++
                            if (count == 1) {
                                node = delegate
                            } else {
                                if (anyOnNode == null) {
                                    anyOnNode = MutableVector(arrayOfNulls<Modifier.Node>(16))
                                }
                                if (node != null) {
                                    anyOnNode.add(node)
                                    node = null
                                }
                                anyOnNode.add(delegate)
                            }
                        }
                        delegate = delegate.child
                    }
                    // With exactly one matching delegate, the loop goes around again on that
                    // delegate without popping.
                    if (count == 1) continue
                }
                // Takes the next pending node; the loop ends when nothing is pending.
                node = anyOnNode.popOrNull()
            }
        } else {
            // When this node is the coordinator's tail, drawing moves to the wrapped coordinator,
            // so the content below is drawn and this node's own coordinator is not drawn again.
            var wrapper = drawNode.requireCoordinator(4)
            if (wrapper.tail === drawNode.node) {
                wrapper = wrapper.wrapped!!
            }
            wrapper.draw(canvas)
        }
    }
}
