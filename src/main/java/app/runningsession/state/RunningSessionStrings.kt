package app.runningsession.state

import exakt.mobile.shared.data.strings.entities.Generic
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import exakt.mobile.shared.data.strings.entities.RunningSession
import exakt.mobile.shared.data.strings.entities.SelleBexSummary
import localization.LocalizedStringsProvider

/*
 * The running session's strings under the names the tracking screen reads them by: its prompts,
 * its labels and the names of its splits.
 */
val LocalizedStrings.runningSessionPrompts: RunningSession get() = runningSession
val RunningSession.permissionWarning: String get() = missingPermissionWarningMessage
/** The discard dialog asks its question in the text and confirms with a plain yes. */
val RunningSession.discardSessionTitle: String get() = generic.yes
val RunningSession.discardSessionDescription: String get() = dialogDiscardMessage
val RunningSession.pausedLabel: String get() = generic.paused
val RunningSession.lapCounter: String get() = lapInfo
val RunningSession.nextSplit: String get() = nextSplitInfo
val RunningSession.durationMinutes: String get() = ofTotalMinutes
/** Free time follows the program: its bar shows the program done. */
val RunningSession.unlimitedDuration: String get() = programCompleted
val RunningSession.distance: String get() = totalDistance
val RunningSession.endLabel: String get() = generic.holdToEndSession
val RunningSession.resetLabel: String get() = generic.holdToResetSplit
val RunningSession.skipForwardLabel: String get() = generic.holdToSkip
val RunningSession.skipBackwardLabel: String get() = generic.holdToGoBack

/** The splits' names: the summary's split titles. */
val LocalizedStrings.splitNames: SelleBexSummary get() = selleBexSummary
val SelleBexSummary.warmUp: String get() = splitBlockTitleWarmUp
val SelleBexSummary.run: String get() = splitBlockTitleRun
val SelleBexSummary.selleBex: String get() = splitBlockTitleWalk
val SelleBexSummary.nextSelleBex: String get() = splitBlockTitleWalk
val SelleBexSummary.coolDown: String get() = splitBlockTitleCoolDown
val SelleBexSummary.nextCoolDown: String get() = splitBlockTitleCoolDown
val SelleBexSummary.freeTime: String get() = splitBlockTitleFreeRun

/** The units the session's totals are labelled with. */
val LocalizedStrings.units: SelleBexSummary get() = selleBexSummary
val SelleBexSummary.distance: String get() = splitDistanceLabel
val SelleBexSummary.time: String get() = splitTimeLabel

private val generic: Generic get() = LocalizedStringsProvider.get().generic
