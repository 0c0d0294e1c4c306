/*
 * Describes a call-to-action button, with separate click actions for the unlocked and locked
 * states.
 */
package app.running

data class SessionBlock(
    val ctaTitle: String,
    val ctaClickAction: SessionAction,
    val isLocked: Boolean,
    val lockedClickAction: SessionAction
)
