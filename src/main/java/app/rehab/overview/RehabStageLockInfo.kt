/*
 * Holds two independent flags: whether locked, and whether to show text.
 */
package app.rehab.overview

data class RehabStageLockInfo(
    val isLocked: Boolean,
    val showText: Boolean,
)
