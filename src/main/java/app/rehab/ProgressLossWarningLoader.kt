package app.rehab

import warning.ProgressLossWarningContent
import warning.getProgressLossWarningContent

/**
 * A lambda to load the content of a progress loss warning.
 */
val ProgressLossWarningLoader: suspend () -> ProgressLossWarningContent = ::getProgressLossWarningContent
