package app.promo

/** The promo-code sheet's input state under the name the paywall's events use. */
typealias PromoCodeInputState = PromoCodeState
