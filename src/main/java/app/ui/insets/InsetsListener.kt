/*
 * Keeps one untyped state whose runtime type depends on the constructor, and each method casts it
 * to the type it needs: a subscriber list, a Boolean snapshot state or a WindowDelegate.
 * Constructor and methods must therefore match, because a mismatch throws ClassCastException. As
 * an insets listener it sizes the delegate's margin view and top guard view, may consume the top
 * inset, and then dispatches the insets to the view.
 */
package app.ui.insets

import android.graphics.Rect
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import compat.ContextHelper
import delegate.WindowDelegate
import events.Event
import graphics.InsetBounds
import listeners.ListenerList
import outcomes.Outcome
import subscribers.Subscriber
import viewsupport.OnApplyInsetsListener
import viewsupport.ViewSupport
import viewsupport.WindowInsetsWrapper
import widget.FitWindowsHelper

class InsetsListener : OnApplyInsetsListener {

    /**
     * The no-argument and two-Boolean constructors leave this null, so every method called on such
     * an instance fails its cast.
     */
    var state: Any? = null

    constructor()

    constructor(first: Boolean, second: Boolean)

    // The kind selects what the state holds: a listener list, a bounded animatable or a boolean state.
    constructor(cycleId: Int) {
        // Example: kind 4 gives an Animatable at 0 that can only move between -1 and 0, and kind 1
        // starts with no subscribers.
        when (cycleId) {
            1 -> state = ListenerList(arrayOf<Subscriber>())
            4 -> {
                val animatable = Animatable(0.0f)
                animatable.updateBounds(-1.0f, 0.0f)
                state = animatable
            }
            else -> state = mutableStateOf(false)
        }
    }

    /**
     * This is the only constructor that can store a WindowDelegate, which onApplyWindowInsets
     * requires.
     */
    constructor(listeners: Any?) {
        state = listeners
    }

    fun notifyListeners(event: Event): Outcome {
        val listeners = state as ListenerList<*>
        // items is read only after syncArray, and then notifyChanged is called on each entry of
        // that array; the result is NEUTRAL once the loop completes.
        listeners.syncArray()
        val snapshot = listeners.items as Array<Subscriber>
        for (entry in snapshot) {
            entry.notifyChanged()
        }
        return Outcome.NEUTRAL
    }

    /**
     * Valid only when state came from the Int constructor with a kind other than 1 or 4; writing
     * it recomposes readers such as TrashSettingsBar.
     */
    fun setStateValue(value: Boolean) {
        (state as MutableState<Boolean>).value = value
    }

    // Keeps a guard view sized to the top inset behind the margin view and consumes the top inset when it is shown.
    override fun onApplyWindowInsets(treeIndex: View, bindKey: WindowInsetsWrapper): WindowInsetsWrapper {
        // roleFlags keeps the incoming top inset, and evictionReason drops to 0 only when the top
        // inset is consumed; that difference is what triggers rebuilding the insets at the end.
        val owner = this.state
        val roleFlags = bindKey.topInset()
        val mixer = owner as WindowDelegate
        var evictionReason = bindKey.topInset()
        val fragmentWrapper = mixer.marginView
        var sheetState = false
        // With no margin view, or params without margins, nothing is resized; sheetState then
        // stays false and the guard, if any, is hidden below.
        if (fragmentWrapper != null && fragmentWrapper.layoutParams is ViewGroup.MarginLayoutParams) {
            var marginsChanged = false
            val lp = mixer.marginView.layoutParams as ViewGroup.MarginLayoutParams
            if (mixer.marginView.isShown) {
                if (mixer.insetsRect == null) {
                    mixer.insetsRect = Rect()
                    mixer.localRect = Rect()
                }
                val parsed = mixer.insetsRect
                val objectMap = mixer.localRect
                parsed.set(bindKey.leftInset(), bindKey.topInset(), bindKey.rightInset(), bindKey.bottomInset())
                val locale = mixer.container
                // The call runs by reflection when the method is available, with insetsRect
                // adjusted in place and localRect as output; if it is missing or throws, the raw
                // insets stay in insetsRect and only a debug log is written.
                val targetFactory = FitWindowsHelper.computeFitSystemWindowsMethod
                if (targetFactory != null) {
                    try {
                        targetFactory.invoke(locale, parsed, objectMap)
                    } catch (e: Exception) {
                        Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e)
                    }
                }
                val top = parsed.top
                val bottom = parsed.left
                val bucketCount = parsed.right
                val store = mixer.container
                // The guard's side margins come from the root window insets and fall back to 0
                // when the container has none.
                val containerId = ViewSupport.RootInsetsApi.getRootWindowInsets(store)
                val rawStyle = containerId?.leftInset() ?: 0
                val style = containerId?.rightInset() ?: 0
                // Margins are written only when one of them differs, and marginsChanged gates
                // setLayoutParams, so an unchanged pass requests no new layout.
                if (lp.topMargin != top || lp.leftMargin != bottom || lp.rightMargin != bucketCount) {
                    lp.topMargin = top
                    lp.leftMargin = bottom
                    lp.rightMargin = bucketCount
                    marginsChanged = true
                } else {
                    marginsChanged = false
                }
                val reporter = mixer.context
                // The guard is created once, when a positive top margin first appears: full width,
                // as tall as the top margin, pinned top-left, GONE until the visibility step
                // below, and added as the last child of the container.
                if (top > 0 && mixer.guardView == null) {
                    val guard = View(reporter)
                    mixer.guardView = guard
                    guard.setVisibility(8)
                    val widget = FrameLayout.LayoutParams(-1, lp.topMargin, Gravity.TOP or Gravity.LEFT)
                    widget.leftMargin = rawStyle
                    widget.rightMargin = style
                    mixer.container.addView(mixer.guardView, -1, widget)
                } else {
                    // An existing guard keeps tracking the top margin and root side insets even
                    // after top falls to 0, and it is laid out again only if one of these changed.
                    val currentGuard = mixer.guardView
                    if (currentGuard != null) {
                        val inflater = currentGuard.getLayoutParams() as ViewGroup.MarginLayoutParams
                        if (inflater.height != lp.topMargin || inflater.leftMargin != rawStyle || inflater.rightMargin != style) {
                            inflater.height = lp.topMargin
                            inflater.leftMargin = rawStyle
                            inflater.rightMargin = style
                            currentGuard.setLayoutParams(inflater)
                        }
                    }
                }
                val guardView = mixer.guardView
                sheetState = guardView != null
                // The background is chosen only while the guard is not visible, that is just
                // before it is shown; bit 8192 of the window's system UI visibility selects one of
                // two colors.
                if (guardView != null && guardView.getVisibility() != 0) {
                    val topRow = mixer.guardView
                    topRow.setBackgroundColor(
                        if ((topRow.getWindowSystemUiVisibility() and 8192) != 0)
                            ContextHelper.ColorApi.getColor(reporter, 2131034118)
                        else
                            ContextHelper.ColorApi.getColor(reporter, 2131034117)
                    )
                }
                val stateState: Boolean = mixer.overlayMode
                // Example: with a top inset of 48, a guard present and overlayMode false,
                // evictionReason becomes 0 and the top is consumed; with overlayMode true it stays
                // 48 and bindKey passes through unchanged.
                if (!stateState && sheetState) {
                    evictionReason = 0
                }
            } else if (lp.topMargin != 0) {
                lp.topMargin = 0
                marginsChanged = true
            } else {
                marginsChanged = false
            }
            if (marginsChanged) {
                mixer.marginView.setLayoutParams(lp)
            }
        }
        val addonView = mixer.guardView
        // This runs on every pass, so the guard is GONE whenever the margin view is missing or
        // hidden.
        addonView?.setVisibility(if (sheetState) 0 else 8)
        // Only the top value changes, while left, right and bottom are copied; the builder matches
        // the running API level: 30 and up, 29, or anything lower.
        val modifiedBindKey: WindowInsetsWrapper = if (roleFlags != evictionReason) {
            val axisId = bindKey.leftInset()
            val rowType = bindKey.rightInset()
            val totalRows = bindKey.bottomInset()
            val builderFallback: WindowInsetsWrapper.Builder = if (Build.VERSION.SDK_INT >= 30) {
                WindowInsetsWrapper.Builder30(bindKey)
            } else {
                if (Build.VERSION.SDK_INT >= 29) {
                    WindowInsetsWrapper.Builder29(bindKey)
                } else {
                    WindowInsetsWrapper.Builder20(bindKey)
                }
            }
            builderFallback.setSystemWindowInsets(InsetBounds.of(axisId, evictionReason, rowType, totalRows))
            builderFallback.build()
        } else {
            bindKey
        }
        val m0WithHost = ViewSupport.animatorMap
        val platformInsets = modifiedBindKey.toWindowInsets()
        // The view's own dispatch receives these insets, and a different result is wrapped and
        // returned in their place; when no platform insets can be produced, the wrapper is
        // returned without dispatch.
        if (platformInsets != null) {
            val bounds = ViewSupport.DispatchApi.dispatchApplyWindowInsets(treeIndex, platformInsets)
            if (!bounds.equals(platformInsets)) {
                val instance = WindowInsetsWrapper.fromWindowInsets(treeIndex, bounds)
                return instance
            }
            return modifiedBindKey
        }
        return modifiedBindKey
    }
}
