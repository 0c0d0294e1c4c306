/*
 * Either call to action may be null; lockInfo is always required.
 */
package app.rehab.overview

data class RehabStageChangeBlock(
    val completeStageCta: RehabStageCtaItem?,
    val regressStageCta: RehabStageCtaItem?,
    val lockInfo: RehabStageLockInfo,
)
