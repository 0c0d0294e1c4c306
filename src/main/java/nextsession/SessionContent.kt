/*
 * Content the next-session screen shows: either a level guide or nothing.
 */
package nextsession

import app.routine.levels.LevelGuide

sealed class SessionContent {
    data class MultiLevelGuide(val guide: LevelGuide) : SessionContent()

    /** No guide to show. */
    data object SessionInfo : SessionContent()
}
