/*
 * Holds a running session as a cursor over its ordered sections.
 */
package session

import exakt.common.ExaktListCursor

data class RunningSession(
    val sessionSections: ExaktListCursor<SessionSection>
)
