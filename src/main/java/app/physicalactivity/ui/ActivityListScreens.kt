/*
 * Renders an activity screen from an ActivityListState. showActivityList reads the selected item
 * and, when it is not null, emits one layout node holding an HTML header, a spacer and a body. The
 * body is a pager of activity cards when the item is Content, or an icon-and-text detail pane when
 * it is Empty. showActivityItems feeds the list to the pager one index at a time, and
 * showLabeledValues stacks a title over a subtitle. Each function opens a restart group, uses its
 * changed bitmask to decide whether it may skip, and registers an update scope that re-invokes it
 * with the same arguments.
 */
@file:OptIn(InternalComposeApi::class)

package app.physicalactivity.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.p_2
import androidx.compose.foundation.layout.w0_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.q1_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.activities.ui.ActivityScreenState
import app.activities.ui.RoutineSheetOptional
import app.composition.ComposerUpdater
import app.home.moreworkouts.BlockContent
import app.layout.modifierMaterializer
import app.node.NodeOperations
import app.richtext.HtmlText
import app.settings.SettingsHelper
import rehab.questionnaire.RehabSupport
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import app.ui.ComposeFlags
import app.ui.lambda.ComposableBlocks
import app.ui.layout.ComposeGroupEnd
import app.ui.layout.ComposeNodeHelper
import app.ui.lazylist.PagerContent
import app.ui.layout2.ThreePaneArrangement
import exakt.mobile.shared.presentation.common.physicalActivityItem.PhysicalActivityItem
import kotlin.reflect.KFunction1

/**
 * Places iconPreview and a title/message block into ThreePaneArrangement. It computes no dirty
 * flags of its own, so it calls ThreePaneArrangement on every run and only the inner block can
 * skip.
 */
fun showActivityDetail(content: BlockContent.Empty, composer: Composer, changed: Int) {
    val composerImpl = composer.startRestartGroup(540092959)

    ThreePaneArrangement(
        null,
        iconPreview,
        ComposableBlocks.rememberBlock(
            composerImpl,
            -161689925
        ) { it: Composer, innerChanged: Int ->
            if ((innerChanged and 11 != 2 || !it.skipping)) {
                showLabeledValues(content.title, content.message, it, 0)
            } else {
                it.skipToGroupEnd()
            }
        },
        null,
        null,
        null,
        composerImpl,
        432,
        57
    )

    // endRestartGroup returns null when there is no scope to restart, and then no restart lambda
    // is registered.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // Recomposition restarts this function alone with the same content, and bit 0 is set on
        // the saved flags before ComposeFlags.updateChanged.
        scope.updateScope { it: Composer, _: Int ->
            showActivityDetail(
                content,
                it,
                ComposeFlags.updateChanged(changed or 1)
            )
        }
    }
}

fun showActivityList(state: ActivityListState, composer: Composer, changed: Int) {
    val composerImpl = composer.startRestartGroup(-991433548)
    // If the caller left the state bits (mask 14) at zero, the composer is asked whether state
    // changed, giving 4 for changed and 2 for same. With changed 0 and state the same, i is 2, and
    // 2 and 11 is 2, so the function may skip. With state changed, i is 4, and 4 and 11 is 0, so
    // it recomposes.
    val i =
        if (changed and 14 == 0) changed or if (composerImpl.changed(state)) 4 else 2 else changed
    if ((i and 11 != 2 || !composerImpl.skipping)) {
        val selectedItem = state.selectedItem
        val item = selectedItem.value
        // With no selected item, nothing is emitted inside the restart group, but the group is
        // still closed below.
        if (item != null) {
            val baseModifier = Modifier
            val fillModifier = w0_2.c(baseModifier, 1.0f)
            composerImpl.startReplaceableGroup(-483455358)
            val measurePolicy =
                p_2.a(Arrangement.c, Alignment.Companion.m, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val factory = NodeOperations.Constructor
            val materializer = modifierMaterializer(fillModifier)
            // RehabSupport.invalidApplier is called before any node work when the composer's
            // applier is not an Applier.
            if (composerImpl.applier !is Applier<*>) {
                RehabSupport.invalidApplier()
            }
            composerImpl.startReusableNode()
            // A new node is built from the factory only while inserting; on later compositions the
            // existing node is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            q1_2.a(NodeOperations.SetMeasurePolicy, composerImpl, measurePolicy)
            q1_2.a(NodeOperations.SetResolvedCompositionLocals, composerImpl, localMap)
            val setCompositeKeyHash = NodeOperations.SetCompositeKeyHash
            // The key hash is written on first insert, or when the remembered value no longer
            // matches it, which avoids rewriting it on every recomposition.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                ComposerUpdater.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            ComposeNodeHelper.startContent(0, materializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
            val header = item.header
            composerImpl.startReplaceableGroup(-467728130)
            // The header style is h2 from the LocalPalette value, and HtmlText's fourth argument
            // is opacities.primary from LocalTypography.
            val typography = composerImpl.consume(LocalPalette)
            composerImpl.endReplaceableGroup()
            val headerStyle = typography.h2
            composerImpl.startReplaceableGroup(-2058411107)
            val themeStyles = composerImpl.consume(LocalTypography)
            composerImpl.endReplaceableGroup()
            HtmlText(
                null,
                header,
                headerStyle,
                themeStyles.opacities.primary,
                null,
                null,
                0,
                0,
                composerImpl,
                0,
                241
            )

            composerImpl.startReplaceableGroup(456892736)
            // Inserts applyRelativeSize with 32 and the bare Modifier between the header and the
            // body.
            SettingsHelper.applyRelativeSize(composerImpl, 32, false, baseModifier, composerImpl)
            // Each branch opens a group with its own key, and the else branch opens and closes an
            // empty one, so switching item type never reuses another branch's slots.
            if (item is BlockContent.Content) {
                composerImpl.startReplaceableGroup(-1158731941)
                val list =
                    state.activities.value
                // Throws IllegalStateException naming the runtime class when the activities value
                // is not a List.
                if (list !is List<*>) {
                    val star = list.javaClass
                    throw IllegalStateException(
                        "Unexpected type in object. It is ${star.kotlin.simpleName} but we expect ${List::class.simpleName}"
                    )
                }
                composerImpl.startReplaceableGroup(-1158728240)
                // The click handler is rebuilt only when the state instance changed.
                val stateChanged = i and 14 == 4
                // On first composition rememberedValue is Composer.Empty, so the reference is
                // created and stored then as well.
                var onClick = composerImpl.rememberedValue()
                if (stateChanged || onClick == Composer.Empty) {
                    val reference = state::onActivityClicked
                    composerImpl.updateRememberedValue(reference)
                    onClick = reference
                }
                // The remembered reference is an untyped slot value and is cast unchecked to the
                // single-argument function type that showActivityItems expects.
                @Suppress("UNCHECKED_CAST")
                val onItemClick = onClick as KFunction1<PhysicalActivityItem, Unit>
                composerImpl.endReplaceableGroup()
                showActivityItems(list, onItemClick, composerImpl, 8)
                composerImpl.endReplaceableGroup()
            } else if (item is BlockContent.Empty) {
                composerImpl.startReplaceableGroup(-1158725900)
                showActivityDetail(item, composerImpl, 8)
                composerImpl.endReplaceableGroup()
            } else {
                composerImpl.startReplaceableGroup(-1560723734)
                composerImpl.endReplaceableGroup()
            }
            ComposeGroupEnd.endGroups(composerImpl, false, true, false, false)
        }
    } else {
        // Skipping keeps the previously emitted UI for this group unchanged.
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { a: Composer, _: Int ->
            showActivityList(
                state,
                a,
                ComposeFlags.updateChanged(changed or 1)
            )
        }
    }
}

/**
 * Shows list.size pages, each drawn by RoutineSheetOptional with the element at that index and the
 * shared onClick. An empty list gives a pager with zero pages.
 */
fun showActivityItems(
    list: List<ActivityScreenState>,
    onClick: (PhysicalActivityItem) -> Unit,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer.startRestartGroup(-1299276529)
    val i3 = list.size
    val o = ComposableBlocks.rememberBlock(
        composerImpl,
        680159916
    ) { index: Int, it: Composer, itemChanged: Int ->
        val dirty =
            if (itemChanged and 14 == 0) itemChanged or if (it.changed(index)) 4 else 2 else itemChanged
        // The item may skip only when dirty masked with 91 equals 18, meaning the index bits read
        // 2 and bit 16 is set. With itemChanged 16 and the same index, dirty is 18 and the item
        // may skip. With the index changed, dirty is 20, and 20 and 91 is 16, so it draws.
        if (dirty and 91 != 18 || !it.skipping) {
            // Assumes the pager passes indexes in 0 until list.size, the count given below; any
            // other index would fail in get.
            RoutineSheetOptional(list.get(index), onClick, it, 0, 0)
        } else {
            it.skipToGroupEnd()
        }
    }
    PagerContent.PagerLayout(
        null,
        i3,
        null,
        o,
        composerImpl,
        3072,
        5
    )
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { a: Composer, _: Int ->
            showActivityItems(
                list,
                onClick,
                a,
                ComposeFlags.updateChanged(changed or 1)
            )
        }
    }
}

/**
 * Title bits live under mask 14 (4 changed, 2 same) and subtitle bits under mask 112 (32 changed,
 * 16 same). The function skips only when both are unchanged: changed 0 with both the same gives 2
 * or 16, which is 18. A changed title gives 20, and 20 and 91 is 16, so it draws.
 */
fun showLabeledValues(title: String, subtitle: String, composer: Composer, changed: Int) {
    val composerImpl = composer.startRestartGroup(-1154214119)
    val i3 =
        if (changed and 14 == 0) changed or if (composerImpl.changed(title)) 4 else 2 else changed
    val i2 = if (changed and 112 == 0) {
        i3 or if (composerImpl.changed(subtitle)) 32 else 16
    } else {
        i3
    }
    if ((i2 and 91 != 18 || !composerImpl.skipping)) {
        composerImpl.startReplaceableGroup(-483455358)
        val baseModifier = Modifier
        val alignment = Alignment.Companion.m
        val measurePolicy = p_2.a(Arrangement.c, alignment, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val factory = NodeOperations.Constructor
        val materializer = modifierMaterializer(baseModifier)
        if (composerImpl.applier !is Applier<*>) {
            RehabSupport.invalidApplier()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        q1_2.a(NodeOperations.SetMeasurePolicy, composerImpl, measurePolicy)
        q1_2.a(NodeOperations.SetResolvedCompositionLocals, composerImpl, localMap)
        val setCompositeKeyHash = NodeOperations.SetCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            ComposerUpdater.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        ComposeNodeHelper.startContent(0, materializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
        composerImpl.startReplaceableGroup(-467728130)
        val typographyLocal = LocalPalette
        val typography = composerImpl.consume(typographyLocal)
        composerImpl.endReplaceableGroup()
        // The title uses the title style with radii.secondary, and the subtitle uses body with
        // opacities.primary, each consumed from the same two locals.
        val titleStyle = typography.title
        composerImpl.startReplaceableGroup(-2058411107)
        val stylesLocal = LocalTypography
        val themeStyles = composerImpl.consume(stylesLocal)
        composerImpl.endReplaceableGroup()
        // Shifting by 3 moves the title's bits from 1–3 to 4–6, the slot of HtmlText's second
        // argument. For example, with i2 at 20, 20 shl 3 is 160, and 160 and 112 is 32, which
        // marks the text as changed.
        HtmlText(
            null,
            title,
            titleStyle,
            themeStyles.radii.secondary,
            null,
            null,
            0,
            0,
            composerImpl,
            i2 shl 3 and 112,
            241
        )

        composerImpl.startReplaceableGroup(456892736)
        // Inserts applyRelativeSize with 4 between the title and the subtitle.
        SettingsHelper.applyRelativeSize(composerImpl, 4, false, baseModifier, composerImpl)
        composerImpl.startReplaceableGroup(-467728130)
        val subtitleTypography = composerImpl.consume(typographyLocal)
        composerImpl.endReplaceableGroup()
        val subtitleStyle = subtitleTypography.body
        composerImpl.startReplaceableGroup(-2058411107)
        val subtitleStyles = composerImpl.consume(stylesLocal)
        composerImpl.endReplaceableGroup()
        // The subtitle is already this function's second parameter, so its bits sit in 4–6 without
        // shifting. For example, with i2 at 34, 34 and 112 is 32.
        HtmlText(
            null,
            subtitle,
            subtitleStyle,
            subtitleStyles.opacities.primary,
            null,
            null,
            0,
            0,
            composerImpl,
            i2 and 112,
            241
        )

        ComposeGroupEnd.endGroups(composerImpl, false, true, false, false)
    } else composerImpl.skipToGroupEnd()
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart reuses the saved title, subtitle and flags through SummaryRowRestartLambda
        // rather than an inline lambda.
        scope.updateScope(
            SummaryRowRestartLambda(
                title,
                subtitle,
                changed
            )
        )
    }
}
