/*
 * Holds the prompt's editable code and apply flag in observable state, starting from the current
 * code with apply disabled. initialPromoCode keeps the starting value, which PromoCodePrompt
 * compares against every edit.
 */
package app.promo

import androidx.compose.runtime.structuralEqualityPolicy
import app.promo2.PromoCodePromptContent
import review.data.ComposeStateHelpers

class PromoCodeState(currentPromoCode: String, val content: PromoCodePromptContent) {

    val initialPromoCode: String = currentPromoCode
    var promoCode: String
        get() = _promoCode.value
        set(value) { _promoCode.value = value }

    var applyEnabled: Boolean
        get() = _applyEnabled.value
        set(value) { _applyEnabled.value = value }

    private val _promoCode = ComposeStateHelpers.createMutableState(currentPromoCode, structuralEqualityPolicy())
    private val _applyEnabled = ComposeStateHelpers.createMutableState(false, structuralEqualityPolicy())
}
