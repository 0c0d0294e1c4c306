/*
 * Holds the three colours of a promo-code card and gives them value semantics, so two instances
 * with equal card style, icon tint and icon background compare equal and hash alike.
 */
package app.promo

import androidx.compose.ui.graphics.Color
import app.bottomsheet.SelectorStyle

class _PromoCodeColors(
    val cardColor: SelectorStyle,
    val iconTint: Color,
    val iconBackground: Color,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is _PromoCodeColors) return false

        if (cardColor != other.cardColor) return false
        if (iconTint != other.iconTint) return false
        return iconBackground == other.iconBackground
    }

    /**
     * Uses the usual 31-multiplier hash over the same three fields that equals compares, so equal
     * objects always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = cardColor.hashCode()
        result = 31 * result + iconTint.hashCode()
        result = 31 * result + iconBackground.hashCode()
        return result
    }

    override fun toString(): String {
        return "WithPromoCodeColors(cardColor=" + cardColor + ", iconTint=" + iconTint + ", iconBackground=" + iconBackground + ")"
    }

}

/** The promo-code card colours under the name the cards use. */
typealias PromoCodeColors = _PromoCodeColors
