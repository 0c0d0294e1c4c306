/*
 * Searches modifier node trees for focus target state, pushes that state to focus event nodes, and
 * opens the app's store listing. findFocusState checks a node and its delegates, then the subtree
 * below it, and returns the first target state whose ordinal is 0, 1 or 2. propagateFocusState
 * climbs from a target node and calls onFocusEvent on each event node it passes, asking
 * findFocusState for each node's state. Kind bit 0x400 marks target nodes and 0x1000 marks event
 * nodes. Both methods check attachment before walking past the starting node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package focus

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.node.LayoutNode
import collection.MutableVector
import com.google.android.gms.internal.measurement.l5_2
import com.google.android.gms.internal.measurement.o5_2
import com.google.android.gms.measurement.internal.I_2
import focusmodel.FocusEventNode
import focusmodel.FocusState
import app.layout.DelegatingNode
import app.layout.NodeTraversal

class FocusHelper : I_2 {
  override fun c(): Any? = (l5_2.i.get() as o5_2).b()

  companion object {
    @JvmStatic
    fun openStoreListing(context: Context) {
      // Tries the market URI first and falls back to the web listing for the same package only on
      // ActivityNotFoundException. A failure of that second start is not caught here.
      val appPackageName = context.packageName
      try {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName"))
        )
      } catch (anfe: ActivityNotFoundException) {
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
            )
        )
      }
    }

    // Searches the node itself, then its descendants, for a focus target (kind 0x400)
    // whose state has one of the first three ordinals; otherwise reports Inactive.
    @JvmStatic
    fun findFocusState(node: FocusEventNode): FocusState {
      // First pass: the node and its delegate chains, walked with a stack that is only allocated
      // once a node has two or more matching delegates.
      var current: Modifier.Node? = node.node
      var stack: MutableVector<Modifier.Node>? = null
      while (current != null) {
        if (current is FocusTargetNode) {
          val state = current.focusState
          val ordinal = state.ordinal
          if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
            return state
          }
        } else if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
          // Delegates are linked through child. The first delegate with 0x400 replaces current,
          // and from the second match on, current and each further match are pushed. For example,
          // with delegates A, B and C all matching, current becomes A, then A and B are pushed,
          // then C.
          var count = 0
          var delegate: Modifier.Node? = current.delegate
          while (delegate != null) {
            if ((delegate.kindSet and 0x400) != 0) {
              count++
              if (count == 1) {
                current = delegate
              } else {
                if (stack == null) {
                  stack = MutableVector(arrayOfNulls<Modifier.Node>(16))
                }
                if (current != null) {
                  stack.add(current)
                  current = null
                }
                stack.add(delegate)
              }
            }
            delegate = delegate.child
          }
          // With exactly one match the loop re-enters on that delegate. Otherwise the next node
          // comes from NodeTraversal.pop, and the loop ends once that returns null.
          if (count == 1) {
            continue
          }
        }
        current = NodeTraversal.pop(stack)
      }

      // This check runs only after the node's own chain found no match, so a match there returns
      // even for an unattached node.
      if (!node.node.isAttached) {
        throw IllegalStateException("visitChildren called on an unattached node")
      }
      // Second pass: branches is a stack of chain starts, seeded with the node's child or, when it
      // has none, with what addLayoutNodeChildren adds.
      val branches = MutableVector(arrayOfNulls<Modifier.Node>(16))
      val child = node.node.child
      if (child == null) {
        NodeTraversal.addLayoutNodeChildren(branches, node.node)
      } else {
        branches.add(child)
      }
      while (branches.isNotEmpty()) {
        var branch: Modifier.Node? = branches.removeAt(branches.size - 1)
        // A branch whose aggregate child kinds lack 0x400 has no target in its chain, so it is
        // replaced by its layout children.
        if ((branch.aggregateChildKindSet and 0x400) == 0) {
          NodeTraversal.addLayoutNodeChildren(branches, branch)
          continue
        }
        // Walks down to the first node with 0x400 and searches it and its delegates like the first
        // pass, then breaks. Nodes below it and its layout children are not queued.
        while (branch != null) {
          if ((branch.kindSet and 0x400) != 0) {
            var target: Modifier.Node? = branch
            var targetStack: MutableVector<Modifier.Node>? = null
            while (target != null) {
              if (target is FocusTargetNode) {
                val state = target.focusState
                val ordinal = state.ordinal
                if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                  return state
                }
              } else if ((target.kindSet and 0x400) != 0 && target is DelegatingNode) {
                var count = 0
                var delegate: Modifier.Node? = target.delegate
                while (delegate != null) {
                  if ((delegate.kindSet and 0x400) != 0) {
                    count++
                    if (count == 1) {
                      target = delegate
                    } else {
                      if (targetStack == null) {
                        targetStack = MutableVector(arrayOfNulls<Modifier.Node>(16))
                      }
                      if (target != null) {
                        targetStack.add(target)
                        target = null
                      }
                      targetStack.add(delegate)
                    }
                  }
                  delegate = delegate.child
                }
                if (count == 1) {
                  continue
                }
              }
              target = NodeTraversal.pop(targetStack)
            }
            break
          }
          branch = branch.child
        }
      }
      // Reached when no visited target has ordinal 0, 1 or 2.
      return FocusState.Inactive
    }

    // Walks up from the node and refreshes every focus event node (kind 0x1000)
    // until another focus target (kind 0x400) is reached.
    @JvmStatic
    fun propagateFocusState(node: FocusTargetNode) {
      val origin = node.node
      if (!origin.isAttached) {
        throw IllegalStateException("visitAncestors called on an unattached node")
      }
      // Starts at the origin, follows parent links within one layout node, then continues from the
      // tail of each parent layout node.
      var layout: LayoutNode? = NodeTraversal.requireLayoutNode(node)
      var current: Modifier.Node? = origin
      while (layout != null) {
        // Layouts whose head aggregate has neither 0x1000 nor 0x400 are passed over without
        // visiting their nodes.
        if ((layout.nodes.head.aggregateChildKindSet and 0x1400) != 0) {
          while (current != null) {
            val kindSet = current.kindSet
            if ((kindSet and 0x1400) != 0) {
              // Only the origin may carry 0x400 here. Any other such node ends the walk before its
              // 0x1000 bit is checked, so a node above the origin with kindSet 0x1400 is not
              // notified.
              if (current !== origin && (kindSet and 0x400) != 0) {
                return
              }
              if ((kindSet and 0x1000) != 0) {
                var target: Modifier.Node? = current
                var stack: MutableVector<Modifier.Node>? = null
                while (target != null) {
                  if (target is FocusEventNode) {
                    // Each event node gets the state found from its own position downward.
                    target.onFocusEvent(findFocusState(target))
                  } else if ((target.kindSet and 0x1000) != 0 && target is DelegatingNode) {
                    var count = 0
                    var delegate: Modifier.Node? = target.delegate
                    while (delegate != null) {
                      if ((delegate.kindSet and 0x1000) != 0) {
                        count++
                        if (count == 1) {
                          target = delegate
                        } else {
                          if (stack == null) {
                            stack = MutableVector(arrayOfNulls<Modifier.Node>(16))
                          }
                          if (target != null) {
                            stack.add(target)
                            target = null
                          }
                          stack.add(delegate)
                        }
                      }
                      delegate = delegate.child
                    }
                    if (count == 1) {
                      continue
                    }
                  }
                  target = NodeTraversal.pop(stack)
                }
              }
            }
            current = current.parent
          }
        }
        // A null parent ends the loop. Otherwise the walk resumes at the parent's tail.
        layout = layout.parent
        current = layout?.nodes?.tail
      }
    }
  }
}
