/*
 * Exposes every LevelState value as EnumEntries, built once through a helper on first access.
 */
package enumentries

import app.helpers.AppHelpers
import kotlin.enums.EnumEntries
import report.LevelState

object LevelEnumEntries {
    val entries: EnumEntries<LevelState> = AppHelpers.enumEntries(LevelState.values())
}
