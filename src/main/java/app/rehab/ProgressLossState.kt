/*
 * Screen state that carries the content of a progress loss warning.
 */
package app.rehab

import warning.ProgressLossWarningContent

sealed class ProgressLossState {
    data class Warning(val content: ProgressLossWarningContent) : ProgressLossState()
}
