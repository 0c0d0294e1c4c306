/*
 * Builds a two-layer slider screen with Jetpack Compose. SliderScaffold places topBar before a
 * weighted box holding SliderLayout, and hands M_2.b a block that runs layer animations and
 * scrolls the back scroll state according to holder.currentState. SliderLayout composes the back
 * layer through SliderContainer, which picks ConstrainedContainer or the SliderSurface column from
 * expanded. It then composes SliderButtons, which writes a reveal value into the front animator's
 * spec, composes SliderFrontLayer and its SliderPanel, and wires two buttons to a toggle launched
 * on a remembered coroutine scope. The layers share one SliderStateHolder from
 * rememberSliderState, which holds two animators and a scroll state.
 */
package app.slider

import I.n_2
import R3.s_2
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.T_2
import androidx.compose.foundation.gestures.w_2
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.F_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.g0_2
import androidx.compose.foundation.layout.k0_2
import androidx.compose.foundation.layout.q_2
import androidx.compose.foundation.layout.w0_2
import androidx.compose.foundation.x_2
import androidx.compose.material.N2_2
import androidx.compose.runtime.A_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.M_2
import androidx.compose.runtime.S0_2
import androidx.compose.runtime.q1_2
import androidx.compose.ui.Modifier
import animator.AnimationUtils
import animator.SequenceAnimator
import app.helpers.AppHelpers
import app.theme2.LocalTypography
import app.theme2.ThemeStyles
import app.ui.backdrop.BackdropLayerSpec
import app.ui.backdrop.BackdropLayerSpecProvider
import app.ui3.ContainerStyle
import app.ui.layout.ConstrainedContainer
import f0.C0_2
import f0.N_2
import f0.U_2
import kotlin.jvm.internal.I_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import ui.layout2.u_2
import ui.components.ScreenScale
import ui.specs.StyleSpec
import ui.specs.showSpecCard

/**
 * Picks ConstrainedContainer or SliderSurface from expanded and wraps content in a lambda that
 * runs it with flags 0. The changed argument has one 3-bit slot per argument, with bit 0 kept
 * apart. The slots sit at bits 1-3, 4-6, 7-9 and 10-12 for expanded, scrollState, enabled and
 * content. A slot the caller left at zero is filled here with 2 or 4 from a check on that
 * argument, so a value the caller supplied always wins.
 */
internal fun SliderContainer(expanded: Boolean, scrollState: ScrollState, enabled: Boolean, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
    var dirty = changed
    val composerImpl = composer.p(-75681919)
    if ((changed and 14) == 0) {
        dirty = ((if (composerImpl.c(expanded)) 4 else 2) or changed)
    }
    if ((changed and 112) == 0) {
        dirty = (dirty or (if (composerImpl.H(scrollState)) 32 else 16))
    }
    if ((changed and 896) == 0) {
        dirty = (dirty or (if (composerImpl.c(enabled)) 256 else 128))
    }
    if ((changed and 7168) == 0) {
        dirty = (dirty or (if (composerImpl.k(content)) 2048 else 1024))
    }
    // 5851 keeps bit 0 plus the 2-bit and 8-bit of each slot. The result equals 1170
    // (2+16+128+1024) only when bit 0 is clear and every slot holds 2 or 6, not 4. Only then, and
    // only with s() also true, is the body replaced by v().
    if ((dirty and 5851) == 1170 && composerImpl.s()) {
        composerImpl.v()
    } else {
        val expanded2 = expanded
        if (expanded2) {
            composerImpl.e(1114189109)
            // ConstrainedContainer takes enabled second and scrollState third. The flag word
            // therefore moves enabled's slot from bits 7-9 down to bits 4-6 and scrollState's slot
            // from bits 4-6 up to bits 7-9, then ors in the constant 199686. For example, an
            // enabled slot of 256 becomes 32.
            ConstrainedContainer(
                true,
                enabled,
                scrollState,
                false,
                0L,
                W.b_2.b(
                    composerImpl,
                    -241266167,
                    { composer2: Composer, int2: Int ->
                        if ((int2 and 11) != 2 || !composer2.s()) {
                            // The wrapper runs content with flags 0 unless int2 masked by 11
                            // equals 2 and s() is true, in which case it calls v() instead.
                            content(composer2, 0)
                        } else {
                            composer2.v()
                        }
                    }
                ),
                composerImpl,
                (((dirty shr 3) and 112) or 199686 or ((dirty shl 3) and 896)),
                16
            )
            composerImpl.T(false)
        } else {
            composerImpl.e(1114426910)
            // SliderSurface receives enabled as its first argument, not expanded. Its flags move
            // enabled's slot from bits 7-9 down to bits 1-3, keep scrollState at bits 4-6 and set
            // the content slot to the constant 384 (256+128).
            SliderSurface(
                enabled,
                scrollState,
                W.b_2.b(
                    composerImpl,
                    -977494735,
                    { composer2: Composer, int2: Int ->
                        if ((int2 and 11) != 2 || !composer2.s()) {
                            content(composer2, 0)
                        } else {
                            composer2.v()
                        }
                    }
                ),
                composerImpl,
                ((dirty and 112) or ((dirty shr 6) and 14) or 384)
            )
            composerImpl.T(false)
        }
    }
    // When X() is non-null, its d field gets a lambda that calls SliderContainer again with the
    // same arguments and with changed's bit 0 set, passed through W4.a_2.k. When X() is null,
    // nothing is stored.
    val a0 = composerImpl.X()
    if (a0 != null) {
        a0.d = { composer2: Composer, _: Int ->
            SliderContainer(
                expanded,
                scrollState,
                enabled,
                content,
                composer2,
                W4.a_2.k(changed or 1)
            )
        }
    }
}

/**
 * Lays out content in a column whose modifier comes from M5.g_2.t applied to scrollState and the
 * first argument. Its three slots hold expanded, scrollState and content at bits 1-3, 4-6 and 7-9.
 */
internal fun SliderSurface(expanded: Boolean, scrollState: ScrollState, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
    val composerImpl = composer.p(-1427658805)
    var dirty = changed
    if ((changed and 14) == 0) {
        dirty = ((if (composerImpl.c(expanded)) 4 else 2) or changed)
    }
    if ((changed and 112) == 0) {
        dirty = (dirty or (if (composerImpl.H(scrollState)) 32 else 16))
    }
    if ((changed and 896) == 0) {
        dirty = (dirty or (if (composerImpl.k(content)) 256 else 128))
    }
    // This is the same skip test as in SliderContainer, over three slots; 146 is 2+16+128.
    if ((dirty and 731) == 146 && composerImpl.s()) {
        composerImpl.v()
    } else {
        val scrollModifier = M5.g_2.t(Modifier.a_2.b, scrollState, expanded, false, 12)
        composerImpl.e(-483455358)
        val measurePolicy = androidx.compose.foundation.layout.p_2.a(
            androidx.compose.foundation.layout.e_2.c,
            androidx.compose.ui.a_2.a_3.m,
            composerImpl
        )
        composerImpl.e(-1323940314)
        val compositeKeyHash = composerImpl.P_3
        val localMap = composerImpl.P()
        val constructor = t0.e_2.a_2.b_4
        val materializer = u_2.a(scrollModifier)
        // yf.h_2.u() is called when the applier from composerImpl.a is not an
        // androidx.compose.runtime.c_2.
        if (composerImpl.a !is androidx.compose.runtime.c_2) {
            yf.h_2.u()
        }
        composerImpl.r()
        // When O is true, a node is made from constructor through n(); otherwise y() is called. On
        // both paths the measure policy and locals are then written by the two q1_2.a calls.
        if (composerImpl.O) {
            composerImpl.n(constructor)
        } else {
            composerImpl.y()
        }
        q1_2.a(t0.e_2.a_2.e, composerImpl, measurePolicy)
        q1_2.a(t0.e_2.a_2.d_4, composerImpl, localMap)
        val setCompositeKeyHash = t0.e_2.a_2.f
        // s_2.c receives the hash only when O is true or when f() returns a value different from
        // compositeKeyHash, so an unchanged hash skips that call.
        if (composerImpl.O || composerImpl.f() != compositeKeyHash) {
            s_2.c(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        G6.c_2.c(0, materializer, S0_2(composerImpl), composerImpl, 2058660585)
        // (dirty shr 6) and 14 moves content's slot from bits 7-9 to bits 1-3 for n_2.g; for
        // example, 256 becomes 4.
        n_2.g((dirty shr 6) and 14, content, composerImpl, false, true)
        composerImpl.T(false)
        composerImpl.T(false)
    }
    val a0 = composerImpl.X()
    if (a0 != null) {
        a0.d = { composer2: Composer, _: Int ->
            SliderSurface(
                expanded,
                scrollState,
                content,
                composer2,
                W4.a_2.k(changed or 1)
            )
        }
    }
}

/**
 * Composes the front layer and a box with a collapse button and an expand button, both of which
 * call onToggle. It computes no dirty bits of its own; only the inner lambda checks its int2
 * argument before composing.
 */
internal fun SliderButtons(
    frontLayerSlider: SequenceAnimator,
    backLayerSlider: SequenceAnimator,
    onToggle: () -> Unit,
    content: (q_2, Composer, Int) -> Unit,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer.p(561621427)
    composerImpl.e(456892736)
    // floatResource offsets both the front layer and the button container. floatResource2 only
    // feeds the computeMinWidth reduction below.
    val floatResource: Float = w_2.b(composerImpl, 248, false)
    composerImpl.E()
    composerImpl.e(456892736)
    val floatResource2: Float = w_2.b(composerImpl, 56, false)
    composerImpl.E()
    // f is the card size of each button, 64. Its half f2, 32, is subtracted from the container
    // offset and passed to computeMinWidth.
    val f = 64f
    val f2 = f / 2
    androidx.compose.foundation.layout.m_2.a(
        w0_2.c,
        null,
        false,
        W.b_2.b(
            composerImpl,
            600521245,
            { scope: BoxWithConstraintsScope, composer2: Composer, int2: Int ->
                val dirty2 = if ((int2 and 14) == 0) (int2 or (if (composer2.H(scope)) 4 else 2)) else int2
                // The skip test here covers two slots: the scope slot, filled from H(scope) when
                // int2 left it at zero, and the next slot taken as int2 gives it; 18 is 2+16.
                if ((dirty2 and 91) == 18 && composer2.s()) {
                    composer2.v()
                } else {
                    // floatResource3 is scope.d() minus floatResource minus the computed minimum
                    // width. For example, with scope.d() at 700, floatResource at 200 and a
                    // minimum width of 60, the result is 440. It is written on each run of this
                    // lambda, before SliderFrontLayer is composed.
                    val floatResource3: Float = (scope.d() - floatResource - AppHelpers.computeMinWidth(f2, floatResource2, composer2, 0))
                    val animation =
                        (frontLayerSlider.animation as BackdropLayerSpec)
                    animation.revealProgress = (floatResource3)
                    // The constant flags 64 put a 4 in the sliderState slot (bits 4-6) and leave
                    // every other slot at zero.
                    SliderFrontLayer(floatResource, frontLayerSlider, content, composer2, 64)
                    val base = Modifier.a_2.b
                    // The container modifier starts from base with 1.0f, gets -28f and
                    // floatResource - f2, and is animated by frontLayerSlider under the key
                    // buttonContainer. Both buttons are placed inside that box with alignment
                    // a_3.f.
                    val animatedModifier = AnimationUtils.animatedModifier(
                        g0_2.c(w0_2.c(base, 1.0f), -28f, floatResource - f2),
                        frontLayerSlider,
                        "buttonContainer"
                    )
                    val alignment = androidx.compose.ui.a_2.a_3.f
                    composer2.e(733328855)
                    val measurePolicy = androidx.compose.foundation.layout.h_2.c(alignment, false, composer2)
                    composer2.e(-1323940314)
                    val compositeKeyHash = composer2.B()
                    val localMap = composer2.x()
                    val constructor = t0.e_2.a_2.b_4
                    val materializer = u_2.a(animatedModifier)
                    if (composer2.t() !is androidx.compose.runtime.c_2) {
                        yf.h_2.u()
                    }
                    composer2.r()
                    if (composer2.l()) {
                        composer2.n(constructor)
                    } else {
                        composer2.y()
                    }
                    q1_2.a(t0.e_2.a_2.e, composer2, measurePolicy)
                    q1_2.a(t0.e_2.a_2.d_4, composer2, localMap)
                    val setCompositeKeyHash = t0.e_2.a_2.f
                    if (composer2.l() || composer2.f() != compositeKeyHash) {
                        Q7.n_2.c(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash)
                    }
                    H7.a_2.a(0, materializer, S0_2(composer2), composer2, 2058660585)
                    // The collapse modifier is animated twice, by frontLayerSlider and then by
                    // backLayerSlider, both under the key buttonCollapse. The expand modifier
                    // below is animated by frontLayerSlider only.
                    val collapseModifier = AnimationUtils.animatedModifier(
                        AnimationUtils.animatedModifier(base, frontLayerSlider, "buttonCollapse"),
                        backLayerSlider,
                        "buttonCollapse"
                    )
                    val shape = H.g_2.a
                    val clippedCollapse = I_2.c(collapseModifier, shape)
                    composer2.e(1634037156)
                    // The click lambda is cached in the slot read by f(). It is rebuilt and stored
                    // with A() only when H(onToggle) is true or the slot still holds
                    // Composer.a_2.a. Otherwise the cached lambda keeps calling the onToggle it
                    // captured when it was built.
                    val collapseChanged = composer2.H(onToggle)
                    var onCollapse = composer2.f()
                    if (collapseChanged || onCollapse === Composer.a_2.a) {
                        onCollapse = { onToggle() }
                        composer2.A(onCollapse)
                    }
                    composer2.E()
                    // The cast to () -> Unit relies on the slot holding the lambda stored just
                    // above.
                    val collapseButton = x_2.b(7, onCollapse as () -> Unit, clippedCollapse, false)
                    composer2.e(-2058411107)
                    val localTheme = LocalTypography
                    // LocalTypography is read four times in this lambda, and each read is cast to
                    // ThemeStyles. Any other type fails with ClassCastException.
                    val theme = composer2.I(localTheme) as ThemeStyles
                    composer2.E()
                    val collapseBackground = theme.controls.primary
                    composer2.e(-2058411107)
                    val theme2 = composer2.I(localTheme) as ThemeStyles
                    composer2.E()
                    val collapseTint = theme2.controls.onPrimary
                    val iconSize = 32f
                    // The collapse card passes controls.primary then controls.onPrimary as its two
                    // colors, with icon size 32 and card size 64.
                    showSpecCard(
                        collapseButton,
                        2131165483,
                        StyleSpec.create(
                            collapseBackground,
                            collapseTint,
                            iconSize,
                            f,
                            composer2,
                            0
                        ),
                        null,
                        composer2,
                        0,
                        8
                    )
                    val clippedExpand = I_2.c(
                        AnimationUtils.animatedModifier(
                            base,
                            frontLayerSlider,
                            "buttonExpand"
                        ),
                        shape
                    )
                    composer2.e(1634055396)
                    val expandChanged = composer2.H(onToggle)
                    var onExpand = composer2.f()
                    if (expandChanged || onExpand === Composer.a_2.a) {
                        onExpand = { onToggle() }
                        composer2.A(onExpand)
                    }
                    composer2.E()
                    val expandButton = x_2.b(7, onExpand as () -> Unit, clippedExpand, false)
                    composer2.e(-2058411107)
                    val theme3 = composer2.I(localTheme) as ThemeStyles
                    composer2.E()
                    val expandBackground = theme3.controls.onPrimary
                    composer2.e(-2058411107)
                    val theme4 = composer2.I(localTheme) as ThemeStyles
                    composer2.E()
                    // The expand card passes controls.onPrimary then controls.secondary as its two
                    // colors, with the same 32 and 64 sizes.
                    showSpecCard(
                        expandButton,
                        2131165449,
                        StyleSpec.create(
                            expandBackground,
                            theme4.controls.secondary,
                            iconSize,
                            f,
                            composer2,
                            0
                        ),
                        null,
                        composer2,
                        0,
                        8
                    )
                    F_2.c(composer2)
                }
            }
        ),
        composerImpl,
        3078,
        6
    )
    // The restart hook is set as in SliderContainer, with the same four arguments.
    val a0 = composerImpl.X()
    if (a0 != null) {
        a0.d = { composer2: Composer, _: Int ->
            SliderButtons(
                frontLayerSlider,
                backLayerSlider,
                onToggle,
                content,
                composer2,
                W4.a_2.k(changed or 1)
            )
        }
    }
}

/**
 * Draws content through N2_2.a with a shape built from the corner values 20, 20, 0 and 0, the
 * theme's spacing background and 12f. changedRoot bit 0 marks modifier as defaulted, and bit 1
 * forces the content slot to 48 (16+32), so no check runs on content.
 */
internal fun SliderPanel(
    modifier: Modifier,
    content: (Composer, Int) -> Unit,
    composer: Composer,
    changed: Int,
    changedRoot: Int
) {
    var i3 = changed
    val composerImpl = composer.p(599698216)
    // When defaultModifier is nonzero, the modifier slot is forced to 6 without an H() check, and
    // the body replaces the argument with Modifier.a_2.b.
    val defaultModifier = changedRoot and 1
    var currentModifier = modifier
    if (defaultModifier != 0) {
        i3 = (changed or 6)
    } else if ((changed and 14) == 0) {
        i3 = ((if (composerImpl.H(modifier)) 4 else 2) or changed)
    }
    if ((changedRoot and 2) != 0) {
        i3 = (i3 or 48)
    } else if ((changed and 112) == 0) {
        i3 = (i3 or (if (composerImpl.k(content)) 32 else 16))
    }
    // This is the skip test over the two slots; 18 is 2+16.
    if ((i3 and 91) == 18 && composerImpl.s()) {
        composerImpl.v()
    } else {
        if (defaultModifier != 0) {
            currentModifier = Modifier.a_2.b
        }
        val cornerRadius = 20f
        val shape = H.g_2.b(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)
        composerImpl.e(-2058411107)
        val style = (composerImpl.I(LocalTypography) as ThemeStyles).spacing
        composerImpl.T(false)
        // Flags keep modifier's slot at bits 1-3. Content's slot moves left by 15, from bits 4-6
        // to bits 19-21, the slot of the seventh argument; for example, 32 becomes 1048576. 196608
        // sets the sixth argument's slot, the 12f, to 6.
        N2_2.a(
            currentModifier,
            shape,
            style.background,
            0L,
            null,
            12f,
            content,
            composerImpl,
            (196608 or (i3 and 14) or ((i3 shl 15) and 3670016)),
            24
        )
    }
    val a0 = composerImpl.X()
    if (a0 != null) {
        // The restart lambda captures currentModifier and passes changedRoot unchanged, so bit 0
        // still selects the default on the next call.
        val modifier2 = currentModifier
        a0.d = { composer2: Composer, _: Int ->
            SliderPanel(
                modifier2,
                content,
                composer2,
                W4.a_2.k(changed or 1),
                changedRoot
            )
        }
    }
}

/**
 * Composes the back layer through SliderContainer and then SliderButtons, both fed from state. Its
 * five slots hold state, expanded, headerContent, backContent and frontContent at bits 1-3 through
 * 13-15. The skip test compares against 9362, which is 2+16+128+1024+8192.
 */
internal fun SliderLayout(
    state: SliderStateHolder,
    expanded: Boolean,
    headerContent: (Composer, Int) -> Unit,
    backContent: (Composer, Int) -> Unit,
    frontContent: (q_2, Composer, Int) -> Unit,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer.p(-340895655)
    var dirty = changed
    if ((changed and 14) == 0) {
        dirty = ((if (composerImpl.H(state)) 4 else 2) or changed)
    }
    if ((changed and 112) == 0) {
        dirty = (dirty or (if (composerImpl.c(expanded)) 32 else 16))
    }
    if ((changed and 896) == 0) {
        dirty = (dirty or (if (composerImpl.k(headerContent)) 256 else 128))
    }
    if ((changed and 7168) == 0) {
        dirty = (dirty or (if (composerImpl.k(backContent)) 2048 else 1024))
    }
    if ((changed and 57344) == 0) {
        dirty = (dirty or (if (composerImpl.k(frontContent)) 16384 else 8192))
    }
    if ((dirty and 46811) == 9362 && composerImpl.s()) {
        composerImpl.v()
    } else {
        val remembered = J.g_2.c(composerImpl, 773894976, -492369756)
        // A stored value from J.g_2.c is reused. Only when it equals Composer.a_2.a is a new one
        // built by Ai.f_2.d from M_2.d(composerImpl). The coroutine scope is then read from its e
        // field after a cast to A_2.
        val scopeHolder = if (remembered === Composer.a_2.a) Ai.f_2.d(M_2.d(composerImpl), composerImpl) else remembered
        composerImpl.T(false)
        val coroutineScope = (scopeHolder as A_2).e
        composerImpl.T(false)
        // collapsed is true only when currentState equals SheetValue.COLLAPSED, and it is passed
        // as SliderContainer's enabled argument.
        val collapsed = state.currentState == SheetValue.COLLAPSED
        val composableLambda =
            W.b_2.b(
                composerImpl,
                -952776096,
                { composer2: Composer, int2: Int ->
                    if ((int2 and 11) != 2 || !composer2.s()) {
                        // The constant flags 8 leave every slot that SliderBackLayer shifts out of
                        // changed at zero; for example, (8 shr 3) and 14 is 0.
                        SliderBackLayer(
                            state.frontLayerSlider,
                            headerContent,
                            backContent,
                            composer2,
                            8
                        )
                    } else {
                        composer2.v()
                    }
                }
            )
        // shifted lines expanded's slot (bits 4-6) up with bits 1-3 for SliderContainer, and 3072
        // (1024+2048) sets the content slot to 6. The scrollState and enabled slots are left at
        // zero.
        val shifted = (dirty shr 3)
        SliderContainer(
            expanded,
            state.backScrollState,
            collapsed,
            composableLambda,
            composerImpl,
            ((shifted and 14) or 3072)
        )
        // A new onToggle lambda is built on each run of this body. Each call launches
        // state.toggle() in the remembered scope instead of running it in the click handler.
        val onToggle: () -> Unit = {
            coroutineScope.launch { state.toggle() }
        }
        // (shifted and 7168) moves frontContent's slot from bits 13-15 to bits 10-12, the content
        // slot of SliderButtons; for example, 16384 becomes 2048. 72 (8+64) is a constant part.
        SliderButtons(
            state.frontLayerSlider,
            state.backLayerSlider,
            onToggle,
            frontContent,
            composerImpl,
            ((shifted and 7168) or 72)
        )
    }
    val a0 = composerImpl.X()
    if (a0 != null) {
        a0.d = { composer2: Composer, _: Int ->
            SliderLayout(
                state,
                expanded,
                headerContent,
                backContent,
                frontContent,
                composer2,
                W4.a_2.k(changed or 1)
            )
        }
    }
}

/**
 * Stacks topBar before a weighted box holding SliderLayout, on a full-size modifier painted with
 * the theme's spacing background, then passes an animation block and currentState to M_2.b.
 * changedRoot bits 0 to 5 stand for state, expanded, topBar, headerContent, frontContent and
 * backContent.
 */
internal fun SliderScaffold(
    state: SliderStateHolder?,
    expanded: Boolean,
    topBar: (Composer, Int) -> ContainerStyle,
    headerContent: (Composer, Int) -> Unit,
    frontContent: (q_2, Composer, Int) -> Unit,
    backContent: (Composer, Int) -> Unit,
    composer: Composer,
    changed: Int,
    changedRoot: Int
) {
    // sliderState and expanded2 start as the arguments and change only on the default branch
    // below.
    var sliderState: SliderStateHolder? = state
    var expanded2: Boolean = expanded
    var dirty = changed
    val composerImpl = composer.p(368705504)
    if ((changed and 14) == 0) {
        // The state slot takes 4 only when changedRoot bit 0 is clear and H(state) is true; a
        // defaulted state always gets 2.
        dirty = ((if ((changedRoot and 1) == 0 && composerImpl.H(state)) 4 else 2) or changed)
    }
    val defaultExpanded = changedRoot and 2
    // For expanded and for each lambda, a set changedRoot bit forces the slot to 6 without a
    // check. 48, 384, 3072, 24576 and 196608 are 6 shifted left by 3, 6, 9, 12 and 15.
    if (defaultExpanded != 0) {
        dirty = (dirty or 48)
    } else if ((changed and 112) == 0) {
        dirty = (dirty or (if (composerImpl.c(expanded)) 32 else 16))
    }
    if ((changedRoot and 4) != 0) {
        dirty = (dirty or 384)
    } else if ((changed and 896) == 0) {
        dirty = (dirty or (if (composerImpl.k(topBar)) 256 else 128))
    }
    if ((changedRoot and 8) != 0) {
        dirty = (dirty or 3072)
    } else if ((changed and 7168) == 0) {
        dirty = (dirty or (if (composerImpl.k(headerContent)) 2048 else 1024))
    }
    if ((changedRoot and 16) != 0) {
        dirty = (dirty or 24576)
    } else if ((changed and 57344) == 0) {
        dirty = (dirty or (if (composerImpl.k(frontContent)) 16384 else 8192))
    }
    if ((changedRoot and 32) != 0) {
        dirty = (dirty or 196608)
    } else if ((458752 and changed) == 0) {
        dirty = (dirty or (if (composerImpl.k(backContent)) 131072 else 65536))
    }
    // This is the skip test over all six slots; 74898 is 2+16+128+1024+8192+65536.
    if ((374491 and dirty) == 74898 && composerImpl.s()) {
        composerImpl.v()
    } else {
        composerImpl.p0()
        // When changed bit 0 is set and b0() returns false, v() runs and no default is applied, so
        // sliderState stays as passed. dirty and -15 clears bits 1-3, the state slot, when
        // changedRoot bit 0 is set.
        if ((changed and 1) != 0 && !composerImpl.b0()) {
            composerImpl.v()
            if ((changedRoot and 1) != 0) {
                dirty = (dirty and -15)
            }
        } else {
            if ((changedRoot and 1) != 0) {
                // rememberSliderState is given 15, whose bit 0 is set, so a defaulted state starts
                // at SheetValue.EXPANDED. -15, which is ...11110001 in binary, then clears the
                // state slot.
                sliderState = rememberSliderState(null, composerImpl, 15)
                dirty = (dirty and -15)
            }
            if (defaultExpanded != 0) {
                expanded2 = true
            }
        }
        composerImpl.U()
        val fillModifier = w0_2.c
        composerImpl.e(-2058411107)
        val spacing = (composerImpl.I(LocalTypography) as ThemeStyles).spacing
        composerImpl.T(false)
        val backgroundModifier = androidx.compose.foundation.i_2.b(fillModifier, spacing.background, C0_2.a)
        composerImpl.e(-483455358)
        val columnPolicy = androidx.compose.foundation.layout.p_2.a(
            androidx.compose.foundation.layout.e_2.c,
            androidx.compose.ui.a_2.a_3.m,
            composerImpl
        )
        composerImpl.e(-1323940314)
        val columnKeyHash = composerImpl.P_3
        val columnLocals = composerImpl.P()
        val constructor = t0.e_2.a_2.b_4
        val columnMaterializer = u_2.a(backgroundModifier)
        // applier, constructor and the three setters are read once and reused for the column node
        // and the inner box node.
        val applier = composerImpl.a
        if (applier !is androidx.compose.runtime.c_2) {
            yf.h_2.u()
        }
        composerImpl.r()
        if (composerImpl.O) {
            composerImpl.n(constructor)
        } else {
            composerImpl.y()
        }
        val setMeasurePolicy = t0.e_2.a_2.e
        q1_2.a(setMeasurePolicy, composerImpl, columnPolicy)
        val setLocals = t0.e_2.a_2.d_4
        q1_2.a(setLocals, composerImpl, columnLocals)
        val setCompositeKeyHash = t0.e_2.a_2.f
        if (composerImpl.O || composerImpl.f() != columnKeyHash) {
            s_2.c(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
        }
        G6.c_2.c(0, columnMaterializer, S0_2(composerImpl), composerImpl, 2058660585)
        // shifted brings topBar's slot from bits 7-9 to bits 1-3 for the topBar call. It also
        // brings backContent's slot from bits 16-18 to bits 10-12 for SliderLayout.
        val shifted = dirty shr 6
        // topBar is composed first, so it comes before the box weighted by LayoutWeightElement.
        topBar(composerImpl, shifted and 14)
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
        }
        // The box carries a LayoutWeightElement with weight 1.0f, passed through fi.l_2.r with
        // Float.MAX_VALUE, and fill set to true.
        val element = LayoutWeightElement(fi.l_2.r(1.0f, Float.MAX_VALUE), true)
        composerImpl.e(733328855)
        val boxPolicy = androidx.compose.foundation.layout.h_2.c(androidx.compose.ui.a_2.a_3.a, false, composerImpl)
        composerImpl.e(-1323940314)
        val boxKeyHash = composerImpl.P_3
        val boxLocals = composerImpl.P()
        val boxMaterializer = u_2.a(element)
        if (applier !is androidx.compose.runtime.c_2) {
            yf.h_2.u()
        }
        composerImpl.r()
        if (composerImpl.O) {
            composerImpl.n(constructor)
        } else {
            composerImpl.y()
        }
        q1_2.a(setMeasurePolicy, composerImpl, boxPolicy)
        q1_2.a(setLocals, composerImpl, boxLocals)
        if (composerImpl.O || composerImpl.f() != boxKeyHash) {
            s_2.c(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
        }
        G6.c_2.c(0, boxMaterializer, S0_2(composerImpl), composerImpl, 2058660585)
        // sliderState must be non-null here. A null state with changedRoot bit 0 clear, or on the
        // branch where defaults are not applied, makes !! throw NullPointerException.
        val holder: SliderStateHolder = sliderState!!
        // (dirty shr 3) and 896 moves headerContent from bits 10-12 to bits 7-9, and shifted and
        // 7168 moves backContent from bits 16-18 to bits 10-12. State, expanded and frontContent
        // keep their slots, matching SliderLayout's order.
        SliderLayout(
            holder,
            expanded2,
            headerContent,
            backContent,
            frontContent,
            composerImpl,
            (
                    (dirty and 14) or (dirty and 112) or ((dirty shr 3) and 896) or (shifted and 7168) or (dirty and 57344)
                    )
        )
        G6.d_2.b(composerImpl, false, true, false, false)
        G6.d_2.b(composerImpl, false, true, false, false)
        val currentState = holder.currentState
        composerImpl.e(1829978794)
        // The block is cached in the slot read by f(). It is rebuilt and stored with A() only when
        // H(holder) is true or the slot holds Composer.a_2.a.
        val changed2 = composerImpl.H(holder)
        var effect = composerImpl.f()
        if (changed2 || effect === Composer.a_2.a) {
            // Animates the layers each time the sheet value changes
            val block: suspend CoroutineScope.() -> Unit = {
                when (holder.currentState.ordinal) {
                    // The block reads holder.currentState when it runs, not the value passed to
                    // M_2.b. Ordinal 0 calls animateIn, ordinal 1 runs the two jobs below
                    // together, and any other ordinal does nothing.
                    0 -> holder.frontLayerSlider.animateIn()
                    // awaitAll returns only after both animateOut and the scroll have finished,
                    // and it fails if either job fails.
                    1 -> awaitAll(
                        async { holder.frontLayerSlider.animateOut() },
                        async {
                            val animation = holder.frontLayerSlider.animation as BackdropLayerSpec
                            // The scroll spec takes its duration, converted with toInt(), and its
                            // easing from the front animator's BackdropLayerSpec. The cast fails
                            // with ClassCastException for any other animation type.
                            val spec = androidx.compose.animation.core.l_2.c(animation.durationMillis.toInt(), 0, animation.easing, 2)
                            val backScrollState = holder.backScrollState
                            // The scroll amount is zero minus backScrollState.a_6.h().
                            T_2.a(backScrollState, 0 - backScrollState.a_6.h(), spec)
                        }
                    )
                }
            }
            effect = block
            composerImpl.A(effect)
        }
        composerImpl.T(false)
        // The cast relies on the slot holding the block stored above.
        M_2.b(effect as suspend CoroutineScope.() -> Unit, composerImpl, currentState)
    }
    val a0 = composerImpl.X()
    if (a0 != null) {
        // The restart lambda captures sliderState and expanded2 as they stand after this run, and
        // passes changedRoot unchanged.
        val stateForScope = sliderState
        val expandedForScope = expanded2
        a0.d = { composer2: Composer, _: Int ->
            SliderScaffold(
                stateForScope,
                expandedForScope,
                topBar,
                headerContent,
                frontContent,
                backContent,
                composer2,
                W4.a_2.k(changed or 1),
                changedRoot
            )
        }
    }
}

/**
 * Has no skip test, so it composes on every call. The column holds a box with headerContent, a
 * spacer animated by sliderState under backLayerContentSpacer, then backContent and a final
 * spacer. changed's bits 4-6 go to headerContent and bits 7-9 go to backContent, each shifted to
 * bits 1-3.
 */
internal fun SliderBackLayer(sliderState: SequenceAnimator, headerContent: (Composer, Int) -> Unit, backContent: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
    val composerImpl = composer.p(-1196397082)
    val base = Modifier.a_2.b
    val columnModifier = k0_2.g(w0_2.c, 28f, 0.0f, 2)
    composerImpl.e(-483455358)
    val columnPolicy = androidx.compose.foundation.layout.p_2.a(
        androidx.compose.foundation.layout.e_2.c,
        androidx.compose.ui.a_2.a_3.m,
        composerImpl
    )
    composerImpl.e(-1323940314)
    val columnKeyHash = composerImpl.P_3
    val columnLocals = composerImpl.P()
    val constructor = t0.e_2.a_2.b_4
    val columnMaterializer = u_2.a(columnModifier)
    val applier = composerImpl.a
    if (applier !is androidx.compose.runtime.c_2) {
        yf.h_2.u()
    }
    composerImpl.r()
    if (composerImpl.O) {
        composerImpl.n(constructor)
    } else {
        composerImpl.y()
    }
    val setMeasurePolicy = t0.e_2.a_2.e
    q1_2.a(setMeasurePolicy, composerImpl, columnPolicy)
    val setLocals = t0.e_2.a_2.d_4
    q1_2.a(setLocals, composerImpl, columnLocals)
    val setCompositeKeyHash = t0.e_2.a_2.f
    if (composerImpl.O || composerImpl.f() != columnKeyHash) {
        s_2.c(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
    }
    G6.c_2.c(0, columnMaterializer, S0_2(composerImpl), composerImpl, 2058660585)
    // The box modifier is built from base with 1.0f, and alignment a_3.a is used for the box
    // policy.
    val boxModifier = w0_2.c(base, 1.0f)
    composerImpl.e(733328855)
    val boxPolicy = androidx.compose.foundation.layout.h_2.c(androidx.compose.ui.a_2.a_3.a, false, composerImpl)
    composerImpl.e(-1323940314)
    val boxKeyHash = composerImpl.P_3
    val boxLocals = composerImpl.P()
    val boxMaterializer = u_2.a(boxModifier)
    if (applier !is androidx.compose.runtime.c_2) {
        yf.h_2.u()
    }
    composerImpl.r()
    if (composerImpl.O) {
        composerImpl.n(constructor)
    } else {
        composerImpl.y()
    }
    q1_2.a(setMeasurePolicy, composerImpl, boxPolicy)
    q1_2.a(setLocals, composerImpl, boxLocals)
    if (composerImpl.O || composerImpl.f() != boxKeyHash) {
        s_2.c(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
    }
    G6.c_2.c(0, boxMaterializer, S0_2(composerImpl), composerImpl, 2058660585)
    n_2.g((changed shr 3) and 14, headerContent, composerImpl, false, true)
    composerImpl.T(false)
    composerImpl.T(false)
    I_2.a(composerImpl, AnimationUtils.animatedModifier(base, sliderState, "backLayerContentSpacer"))
    backContent(composerImpl, (changed shr 6) and 14)
    composerImpl.e(456892736)
    // The final spacer's modifier takes computeMinWidth(64f, w_2.b(composerImpl, 88, false)) as
    // the fourth of k0_2.i's values, with 7 as its last argument.
    I_2.a(
        composerImpl,
        k0_2.i(base, 0.0f, 0.0f, 0.0f, AppHelpers.computeMinWidth(64f, w_2.b(composerImpl, 88, false), composerImpl, 0), 7)
    )
    composerImpl.T(false)
    composerImpl.T(false)
    composerImpl.T(true)
    composerImpl.T(false)
    composerImpl.T(false)

    val a0 = composerImpl.X()
    if (a0 != null) {
        a0.d = { composer2: Composer, _: Int ->
            SliderBackLayer(
                sliderState,
                headerContent,
                backContent,
                composer2,
                W4.a_2.k(changed or 1)
            )
        }
    }
}

/**
 * Takes changed first and composer second, unlike the other functions here. The body is skipped
 * only when changed is 0 and s() is true. It places one spacer inside a box built on w0_2.b with
 * alignment a_3.b.
 */
internal fun SliderGradientBackground(changed: Int, composer: Composer) {
    val composerImpl = composer.p(729411133)
    if (changed == 0 && composerImpl.s()) {
        composerImpl.v()
    } else {
        val alignment = androidx.compose.ui.a_2.a_3.b
        val base = Modifier.a_2.b
        val fillModifier = w0_2.b
        composerImpl.e(733328855)
        val boxPolicy = androidx.compose.foundation.layout.h_2.c(alignment, false, composerImpl)
        composerImpl.e(-1323940314)
        val compositeKeyHash = composerImpl.P_3
        val localMap = composerImpl.P()
        val constructor = t0.e_2.a_2.b_4
        val materializer = u_2.a(fillModifier)
        if (composerImpl.a !is androidx.compose.runtime.c_2) {
            yf.h_2.u()
        }
        composerImpl.r()
        if (composerImpl.O) {
            composerImpl.n(constructor)
        } else {
            composerImpl.y()
        }
        q1_2.a(t0.e_2.a_2.e, composerImpl, boxPolicy)
        q1_2.a(t0.e_2.a_2.d_4, composerImpl, localMap)
        val setCompositeKeyHash = t0.e_2.a_2.f
        if (composerImpl.O || composerImpl.f() != compositeKeyHash) {
            s_2.c(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        G6.c_2.c(0, materializer, S0_2(composerImpl), composerImpl, 2058660585)
        composerImpl.e(2059370775)
        composerImpl.e(456892736)
        val progressMax = 24
        val scale = ScreenScale.heightScale(composerImpl)
        // gradientHeight is ScreenScale.heightScale times 24; for example, a scale of 2.5 gives
        // 60. It is given to w0_2.d before w0_2.c adds 1.0f.
        val gradientHeight = scale * progressMax
        composerImpl.E()
        composerImpl.E()
        val gradientModifier = w0_2.c(w0_2.d(base, gradientHeight), 1.0f)
        composerImpl.e(-2058411107)
        val theme = composerImpl.I(LocalTypography) as ThemeStyles
        composerImpl.T(false)
        // colors holds spacing.background first and U_2.g second. Nh.o_2.o turns the array into
        // the value N_2.a_2.a uses, along with 0.0f, 0.0f and 14.
        val colors = arrayOf(
            U_2(theme.spacing.background),
            U_2(U_2.g)
        )
        I_2.a(
            composerImpl,
            androidx.compose.foundation.i_2.a(gradientModifier, N_2.a_2.a(Nh.o_2.o(colors), 0.0f, 0.0f, 14))
        )
        composerImpl.T(false)
        composerImpl.T(true)
        composerImpl.T(false)
        composerImpl.T(false)
    }
    val a0 = composerImpl.X()
    // The restart lambda passes changed with bit 0 set as the first argument, matching this
    // function's order.
    if (a0 != null) {
        a0.d = { composer2: Composer, _: Int ->
            SliderGradientBackground(
                W4.a_2.k(changed or 1),
                composer2
            )
        }
    }
}

/**
 * Has no skip test. Each run gets a scroll state from M5.g_2.m and places a spacer built from
 * floatResource with 1.0f. It then places a SliderPanel whose modifier takes weight 1 with fill
 * true and is animated by sliderState under the key frontLayer.
 */
internal fun SliderFrontLayer(floatResource: Float, sliderState: SequenceAnimator, content: (q_2, Composer, Int) -> Unit, composer: Composer, changed: Int) {
    val composerImpl = composer.p(-755853413)
    val scrollState = M5.g_2.m(composerImpl)
    val base = Modifier.a_2.b
    val fillModifier = w0_2.c
    composerImpl.e(-483455358)
    val columnPolicy = androidx.compose.foundation.layout.p_2.a(
        androidx.compose.foundation.layout.e_2.c,
        androidx.compose.ui.a_2.a_3.m,
        composerImpl
    )
    composerImpl.e(-1323940314)
    val compositeKeyHash = composerImpl.P_3
    val localMap = composerImpl.P()
    val constructor = t0.e_2.a_2.b_4
    val materializer = u_2.a(fillModifier)
    if (composerImpl.a !is androidx.compose.runtime.c_2) {
        yf.h_2.u()
    }
    composerImpl.r()
    if (composerImpl.O) {
        composerImpl.n(constructor)
    } else {
        composerImpl.y()
    }
    q1_2.a(t0.e_2.a_2.e, composerImpl, columnPolicy)
    q1_2.a(t0.e_2.a_2.d_4, composerImpl, localMap)
    val setCompositeKeyHash = t0.e_2.a_2.f
    if (composerImpl.O || composerImpl.f() != compositeKeyHash) {
        s_2.c(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
    }
    G6.c_2.c(0, materializer, S0_2(composerImpl), composerImpl, 2058660585)
    I_2.a(composerImpl, w0_2.d(w0_2.c(base, 1.0f), floatResource))
    val widthModifier = w0_2.c(base, 1.0f)
    if (!(1.0f > 0.0)) {
        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
    }
    // Flags 48 set SliderPanel's content slot to 6. changedRoot 0 makes it use the modifier passed
    // here instead of its default. Its content is FrontLayerContent built from sliderState, the
    // local scrollState and content.
    SliderPanel(
        AnimationUtils.animatedModifier(
            widthModifier.e(LayoutWeightElement(fi.l_2.r(1.0f, Float.MAX_VALUE), true)),
            sliderState,
            "frontLayer"
        ),
        W.b_2.b(composerImpl, -518993936, FrontLayerContent(sliderState, scrollState, content)),
        composerImpl,
        48,
        0
    )

    // The restart hook comes from L8.c_2.b rather than X(), and d is set the same way when it is
    // non-null.
    val a0 = L8.c_2.b(composerImpl, false, true, false, false)
    if (a0 != null) {
        a0.d = { composer2: Composer, _: Int ->
            SliderFrontLayer(
                floatResource,
                sliderState,
                content,
                composer2,
                W4.a_2.k(changed or 1)
            )
        }
    }
}

/**
 * Builds the holder once and returns the cached one afterwards: A() stores it only while the slot
 * read by f() holds Composer.a_2.a. initialValue matters only on that first build, and changed bit
 * 0 replaces it with SheetValue.EXPANDED. Fresh BackdropLayerSpec and BackdropLayerSpecProvider
 * objects are made and passed to rememberAnimator on every call.
 */
internal fun rememberSliderState(initialValue: SheetValue?, composer: Composer, changed: Int): SliderStateHolder {
    composer.e(-1042660583)
    var value = initialValue
    if ((changed and 1) != 0) {
        value = SheetValue.EXPANDED
    }
    val backdropLayerSpec = BackdropLayerSpec()
    val backdropLayerSpecProvider = BackdropLayerSpecProvider()
    val scrollState = M5.g_2.m(composer)
    val sequenceAnimator =
        SequenceAnimator.rememberAnimator(backdropLayerSpec, composer)
    val sequenceAnimator2 =
        SequenceAnimator.rememberAnimator(backdropLayerSpecProvider, composer)
    composer.e(-1116741910)
    var remembered = composer.f()
    if (remembered === Composer.a_2.a) {
        // The holder receives value, the BackdropLayerSpec animator, the BackdropLayerSpecProvider
        // animator and scrollState, in that order.
        remembered = SliderStateHolder(
            value,
            sequenceAnimator,
            sequenceAnimator2,
            scrollState
        )
        composer.A(remembered)
    }
    // The cast relies on the slot holding the SliderStateHolder stored on the first call.
    val holder = remembered as SliderStateHolder
    composer.E()
    composer.E()
    return holder
}
