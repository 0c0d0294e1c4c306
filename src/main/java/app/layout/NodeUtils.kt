/*
 * Adds a checked owner lookup for layout nodes and a unit density constant.
 */
package app.layout

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner
import unit.Density

fun LayoutNode.requireOwner(): Owner =
    checkNotNull(owner) { "LayoutNode should be attached to an owner" }

@JvmField
val defaultDensity: Density = Density(1.0f, 1.0f)
