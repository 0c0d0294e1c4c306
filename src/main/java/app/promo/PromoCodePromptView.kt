/*
 * Renders a promo code prompt: a fixed-size surface, a title, a description, an editable code
 * field, an apply button and a delete text button. PromoCodePrompt takes all text from
 * PromoCodeState.content. Its callbacks write edits back to the state, toggle applyEnabled and
 * pass the current code to onPromoCodeApplied. PromoCodeTextField keeps its own copy of the field
 * text, seeded once from the first code it receives. It forwards every edit to its callback before
 * storing it. Both functions fold per-parameter check results into a changed bitmask and register
 * a lambda that calls them again with the same arguments.
 */
package app.promo

import B0.A_2
import H0.K_2
import I.a0_2
import I.b0_2
import I.c0_2
import K.E0_2
import androidx.compose.foundation.layout.w0_2
import androidx.compose.material3.Z_2
import androidx.compose.material3.a1_2
import androidx.compose.material3.b1_2
import androidx.compose.material3.o0_2
import androidx.compose.runtime.S0_2
import androidx.compose.runtime.i0_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.p1_2
import androidx.compose.runtime.q1_2
import app.compose.ComposeGroupEnd
import app.compose.ComposerUpdater
import app.layout.ScaledHeight
import app.layout.ScaledSpacer
import app.scale.heightScale
import app.text.StyledText
import app.theme.ThemeValues
import app.theme2.DimensionSpec
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import app.theme2.Palette
import app.theme2.Typography
import app.theme2.TypographyDefaults
import app.ui2.styledSurface
import d0.q_2
import exakt.mobile.shared.domain.richText.RichTextElement
import f0.U_2
import kotlin.jvm.internal.I_2
import kotlinx.coroutines.CoroutineScope
import loadingbutton.ButtonStyle
import review.data.ComposeStateHelpers

fun PromoCodePrompt(
    state: PromoCodeState,
    onPromoCodeApplied: (String) -> Unit,
    onDeleteClicked: () -> Unit,
    composer: i_2?, changed: Int
) {
    val composerImpl = composer!!.p(922249544)
    var i: Int = changed
    // changed packs three bits per parameter: mask 14 covers state, 112 (14 shl 3) covers
    // onPromoCodeApplied and 896 (14 shl 6) covers onDeleteClicked. A slot the caller left at zero
    // is filled here with 4 when the check returns true and 2 when it returns false. For example,
    // changed 0 with H true and both k checks false gives 4 + 16 + 128 = 148.
    if ((i and 14) == 0) { i = i or (if (composerImpl.H(state)) 4 else 2) }
    if ((i and 112) == 0) { i = i or (if (composerImpl.k(onPromoCodeApplied)) 32 else 16) }
    if ((i and 896) == 0) { i = i or (if (composerImpl.k(onDeleteClicked)) 256 else 128) }
    // Mask 731 keeps bit 0 plus the 2 and 8 bits of each slot, and 146 is 2 + 16 + 128. Equality
    // therefore needs bit 0 clear and every slot with its 2 bit set and its 8 bit clear; the 4 bit
    // is not tested. With 148 from the example above, 148 and 731 is 144, so the test fails and
    // the body below runs.
    if ((i and 731) == 146 && composerImpl.s()) {
        composerImpl.v()
    } else {
        composerImpl.e(-483455358)
        val modifier = androidx.compose.ui.f_2.a_2.b
        val measurePolicy = androidx.compose.foundation.layout.p_2.a(
            androidx.compose.foundation.layout.e_2.c, androidx.compose.ui.a_2.a_3.m, composerImpl
        )
        composerImpl.e(-1323940314)
        val compositeKeyHash = composerImpl.P_3
        val localMap = composerImpl.P()
        val constructor = t0.e_2.a_2.b_4
        val materialized = r0.u_2.a(modifier)
        if (composerImpl.a !is androidx.compose.runtime.c_2) {
            yf.h_2.u()
            throw NullPointerException()
        }
        composerImpl.r()
        if (composerImpl.O) {
            composerImpl.n(constructor)
        } else {
            composerImpl.y()
        }
        q1_2.a(t0.e_2.a_2.e, composerImpl, measurePolicy)
        q1_2.a(t0.e_2.a_2.d_4, composerImpl, localMap)
        val setCompositeKeyHash = t0.e_2.a_2.f
        if (composerImpl.O || composerImpl.f() != compositeKeyHash) {
            ComposerUpdater.update(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        materialized.invoke(S0_2(composerImpl), composerImpl, 0)
        composerImpl.e(2058660585)
        styledSurface(null, 2131165573, U_2.h, DimensionSpec.FixedSize(80), null, composerImpl, 384, 17)
        composerImpl.e(456892736)
        // The top gap scales with heightScale, e.g. a factor of 1.5 gives 1.5 * 40 = 60.
        val spacing = 40f
        val topSpacing = heightScale(composerImpl) * spacing
        composerImpl.T(false)
        I_2.a(composerImpl, w0_2.d(modifier, topSpacing))
        // Title, description, label and both button titles all come from state.content; only the
        // code and the apply flag change with edits.
        val content = state.content
        StyledText(null, content.title, (composerImpl.I(LocalTypography) as Typography).h1, (composerImpl.I(LocalPalette) as Palette).text().primary, null, null, 0, 0, composerImpl, 0, 241)
        I_2.a(composerImpl, w0_2.d(modifier, ScaledHeight.of(composerImpl, 456892736, composerImpl, spacing, false)))
        composerImpl.e(-467728130)
        val typography = composerImpl.I(LocalTypography) as Typography
        composerImpl.T(false)
        val descriptionStyle = typography.body
        composerImpl.e(-2058411107)
        val palette = composerImpl.I(LocalPalette) as Palette
        composerImpl.T(false)
        val descriptionColor = palette.text().primary
        StyledText(null, content.description, descriptionStyle, descriptionColor, null, null, 0, 0, composerImpl, 0, 241)
        composerImpl.e(456892736)
        // The fixed gaps of 32 before the field and 20 before the delete button both go through
        // ScaledSpacer.add.
        ScaledSpacer.add(composerImpl, 32f, false, modifier, composerImpl)
        val promoCode = state.promoCode
        composerImpl.e(1207893313)
        // True only when the state slot holds 4, i.e. composerImpl.H(state) returned true or the
        // caller passed 4; with 2 the object returned by composerImpl.f() is reused.
        val stateChanged = (i and 14) == 4
        var onPromoCodeChanged: Any? = composerImpl.f()
        val empty = i_2.a_2.a
        // A new edit lambda is built and passed to composerImpl.A when the state slot is 4 or when
        // composerImpl.f() returned the i_2.a_2.a marker; otherwise the returned object serves as
        // the callback.
        if (stateChanged || onPromoCodeChanged === empty) {
            // Stores the edit, then enables apply only for text that is non-empty, gives false
            // from qj.o_2.C and differs from initialPromoCode. For example, with initial code
            // SAVE10, clearing the field or typing SAVE10 back leaves apply disabled.
            val updatePromoCode = { it: String ->
                state.promoCode = it
                val nonEmpty: Boolean = state.promoCode.length > 0 &&
                    !(qj.o_2.C(state.promoCode) || state.promoCode == state.initialPromoCode)
                state.applyEnabled = nonEmpty
            }
            composerImpl.A(updatePromoCode)
            onPromoCodeChanged = updatePromoCode
        }
        composerImpl.T(false)
        composerImpl.e(1207894863)
        // True when the onPromoCodeApplied slot holds 32; this or a state change rebuilds both
        // apply lambdas below, so a new callback or state is picked up.
        val appliedChanged = (i and 112) == 32
        var onApply: Any? = composerImpl.f()
        if ((stateChanged or appliedChanged) || onApply === empty) {
            // Reads state.promoCode when invoked rather than when built, so the code passed on is
            // the latest edit.
            onApply = { onPromoCodeApplied(state.promoCode) }
            composerImpl.A(onApply)
        }
        composerImpl.T(false)
        // onApply fills PromoCodeTextField's fourth parameter, which that function names
        // onDeleteClicked and calls from its onDone lambda, so that lambda applies the code rather
        // than deleting it.
        PromoCodeTextField(
            promoCode, content.label, onPromoCodeChanged as (String) -> Unit, onApply as () -> Unit, composerImpl, 0
        )
        I_2.a(composerImpl, w0_2.d(modifier, ScaledHeight.of(composerImpl, 456892736, composerImpl, spacing, false)))
        val primaryButton = ButtonStyle.Primary.Default
        // Read on each pass, so the button follows the flag the edit lambda sets; PromoCodeState
        // starts it at false.
        val applyEnabled = state.applyEnabled
        composerImpl.e(1207902607)
        var onApplyClicked: Any? = composerImpl.f()
        // A separate cached lambda with the same body and rebuild rule as onApply, used for the
        // apply button.
        if ((stateChanged or appliedChanged) || onApplyClicked === empty) {
            onApplyClicked = { onPromoCodeApplied(state.promoCode) }
            composerImpl.A(onApplyClicked)
        }
        composerImpl.T(false)
        primaryButton.Content(null, content.applyButtonTitle, applyEnabled, onApplyClicked as () -> Unit, composerImpl, 0, 1)
        composerImpl.e(456892736)
        ScaledSpacer.add(composerImpl, 20f, false, modifier, composerImpl)
        // Shifting i left by 3 moves the onDeleteClicked slot from mask 896 to mask 0x1c00 (896
        // shl 3 = 7168), the slot of the fourth argument where onDeleteClicked is passed; a slot
        // value of 256, for example, becomes 2048.
        ButtonStyle.Text.Default.Content(
            null, content.deleteButtonTitle, null, onDeleteClicked, composerImpl, (i shl 3) and 0x1c00, 5
        )
        ComposeGroupEnd.end(composerImpl, false, true, false, false)
    }
    // When composerImpl.X() returns a scope, its d gets a lambda that calls PromoCodePrompt again
    // with the same state and callbacks, passing changed or 1 through W4.a_2.k.
    val scope = composerImpl.X()
    if (scope != null) {
        scope.d = { updatedComposer: i_2, _: Int ->
            PromoCodePrompt(state, onPromoCodeApplied, onDeleteClicked, updatedComposer, W4.a_2.k(changed or 1))
        }
    }
}

/**
 * Shows an editable field for the code with its own held text value. Every edit goes to
 * onPromoCodeChanged and is then stored locally. The fourth callback runs from the onDone lambda
 * given to b0_2.
 */
fun PromoCodeTextField(
    promoCode: String,
    label: String,
    onPromoCodeChanged: (String) -> Unit,
    onDeleteClicked: () -> Unit,
    composer: i_2?, changed: Int
) {
    val composerImpl = composer!!.p(538017671)
    var i: Int = changed
    // Uses the same slot scheme over four parameters: masks 14, 112, 896 and 7168 with marks 4/2,
    // 32/16, 256/128 and 2048/1024. The strings are checked with H and the callbacks with k.
    if ((i and 14) == 0) { i = i or (if (composerImpl.H(promoCode)) 4 else 2) }
    if ((i and 112) == 0) { i = i or (if (composerImpl.H(label)) 32 else 16) }
    if ((i and 896) == 0) { i = i or (if (composerImpl.k(onPromoCodeChanged)) 256 else 128) }
    if ((i and 7168) == 0) { i = i or (if (composerImpl.k(onDeleteClicked)) 2048 else 1024) }
    // 5851 tests bit 0 and the 2 and 8 bits of each of the four slots, and 1170 is 2 + 16 + 128 +
    // 1024. The body therefore runs unless bit 0 is clear, every slot has its 2 bit set and 8 bit
    // clear, and composerImpl.s() returns true.
    if ((i and 5851) == 1170 && composerImpl.s()) {
        composerImpl.v()
    } else {
        composerImpl.e(1155880490)
        var value: Any? = composerImpl.f()
        val empty = i_2.a_2.a
        // Created only when f() returns the marker, so later passes reuse the same q_2 instance,
        // which the effect and the field modifier below share.
        if (value === empty) { value = q_2(); composerImpl.A(value) }
        val focusRequester = value as q_2
        composerImpl.T(false)
        composerImpl.e(1155882266)
        var requestFocusOnce: Any? = composerImpl.f()
        // Built only once and handed to M_2.b with Unit as its key, so every pass supplies the
        // same lambda and an unchanging key.
        if (requestFocusOnce === empty) {
            val effect: suspend CoroutineScope.() -> Unit = { focusRequester.a() }
            requestFocusOnce = effect
            composerImpl.A(requestFocusOnce)
        }
        composerImpl.T(false)
        androidx.compose.runtime.M_2.b(requestFocusOnce as suspend CoroutineScope.() -> Unit, composerImpl, Unit)
        composerImpl.e(1155884963)
        var textState: Any? = composerImpl.f()
        // Seeded only when the slot is empty, from promoCode and A_2.b(length, length). A
        // different promoCode argument on a later pass does not replace the held text: a field
        // seeded with SAVE10 keeps SAVE10 or the user's edits.
        if (textState === empty) {
            val length: Int = promoCode.length
            textState = ComposeStateHelpers.createMutableState(K_2(4, A_2.b(length, length), promoCode), p1_2.a)
            composerImpl.A(textState)
        }
        val textFieldValue = textState as i0_2<K_2>
        composerImpl.T(false)
        val materialTypography = composerImpl.I(b1_2.a_6) as a1_2
        val defaults = TypographyDefaults.typography
        // Mask 11 keeps bits 0, 1 and 3 of changed1; when only bit 1 of those is set and
        // composer1.s() returns true, the field is not built in that pass.
        val textField = { composer1: i_2, changed1: Int ->
            if ((changed1 and 11) == 2 && composer1.s()) {
                composer1.v()
            } else {
                val modifier = androidx.compose.ui.focus.b_2.a(
                    w0_2.c(androidx.compose.ui.f_2.a_2.b, 1.0f), focusRequester
                )
                val currentValue = textFieldValue.value
                val textStyle = ThemeValues.typography(composer1).input
                val focusedTextColor = ThemeValues.colors(composer1).text().primary
                val unfocusedTextColor = ThemeValues.colors(composer1).text().primary
                val focusedContainerColor = ThemeValues.colors(composer1).background().focused
                val unfocusedContainerColor = ThemeValues.colors(composer1).background().unfocused
                val accentColor = ThemeValues.colors(composer1).accent().primary
                val secondaryTextColor = ThemeValues.colors(composer1).text().secondary
                val disabledContainerColor = ThemeValues.colors(composer1).background().disabled
                val cursorColor = ThemeValues.colors(composer1).accent().primary
                val accentSecondaryColor = ThemeValues.colors(composer1).accent().secondary
                val colors = Z_2.c(
                    focusedTextColor, unfocusedTextColor, focusedContainerColor, unfocusedContainerColor,
                    disabledContainerColor,
                    E0_2(ThemeValues.colors(composer1).accent().primary, ThemeValues.colors(composer1).accent().secondary),
                    cursorColor, accentSecondaryColor, accentColor, secondaryTextColor, composer1
                )
                val keyboardOptions = c0_2(1, 7, 16)
                composer1.e(-215831304)
                // Unlike the outer checks, this uses H on the callback; onDone is rebuilt when H
                // returns true or the slot holds the marker.
                val doneChanged = composer1.H(onDeleteClicked)
                var onDone: Any? = composer1.f()
                val emptySlot = i_2.a_2.a
                if (doneChanged || onDone === emptySlot) {
                    val doneAction: a0_2.() -> Unit = { onDeleteClicked() }
                    onDone = doneAction
                    composer1.A(onDone)
                }
                composer1.E()
                val keyboardActions = b0_2(62, onDone as a0_2.() -> Unit)
                composer1.e(-215873812)
                val changeChanged = composer1.H(onPromoCodeChanged)
                var onValueChange: Any? = composer1.f()
                if (changeChanged || onValueChange === emptySlot) {
                    // Forwards the new text it.a.e to onPromoCodeChanged first, then stores the
                    // whole K_2 so the field shows the edit. Each edit therefore updates both the
                    // caller's state and this local copy.
                    val updateValue = { it: K_2 ->
                        onPromoCodeChanged(it.a.e)
                        textFieldValue.value = it
                    }
                    onValueChange = updateValue
                    composer1.A(onValueChange)
                }
                composer1.E()
                o0_2.a(
                    currentValue, onValueChange as (K_2) -> Unit, modifier, false, false, textStyle,
                    W.b_2.b(composer1, 1826967807, LabelText(label)), null, null, null,
                    null, null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0, null, null, colors,
                    composer1, 1572864, 12779520, 0, 3964824
                )
            }
            Unit
        }
        androidx.compose.material3.x_2.a(
            null, null, a1_2.a(materialTypography, defaults.text1, defaults.text5SemiBold),
            W.b_2.b(composerImpl, -1629499813, textField), composerImpl, 3072, 3
        )
    }
    // Uses the same re-call registration as PromoCodePrompt, keeping all four arguments.
    val scope = composerImpl.X()
    if (scope != null) {
        scope.d = { updatedComposer: i_2, _: Int ->
            PromoCodeTextField(promoCode, label, onPromoCodeChanged, onDeleteClicked, updatedComposer, W4.a_2.k(changed or 1))
        }
    }
}
