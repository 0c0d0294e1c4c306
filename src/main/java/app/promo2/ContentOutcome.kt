package app.promo2

/** Whether a promo code's paywall content came back as asked, or with an error to show over it. */
enum class ContentOutcome { Success, Error }
