/*
 * Exposes the same LevelState entries as LevelEnumEntries, but builds its own copy on first
 * access.
 */
package enumentries

import app.helpers.AppHelpers
import kotlin.enums.EnumEntries
import report.LevelState

object StrengthEnumEntries {
    val entries: EnumEntries<LevelState> = AppHelpers.enumEntries(LevelState.values())
}
