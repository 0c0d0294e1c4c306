/*
 * Bundles the dependencies getTalveNorContent uses, each defaulting to a call that builds a fresh
 * context object, so any of them can be replaced through the constructor or copy.
 * getTalveNorContent calls preventionActivity with the activity id, then hands the returned
 * activity to headerContent and levelsBlockContent.
 */
package app.strengthlevel

import app.levels.LevelsBlockContent
import app.levels.LevelsBlockContext
import app.levels.getLevelsBlockContent
import localization.LocalizedStringsProvider
import app.strengthlevel2.TalveNorHeaderBlockContent
import app.strengthlevel2.StrengthLevelHeaderContentContext
import app.strengthlevel2.getTalveNorHeaderBlockContent
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import prevention.GetPreventionLevelActivityContext
import prevention.PreventionLevelActivity
import prevention.getPreventionLevelActivityByName

/**
 * The localizedStrings default is fetched from LocalizedStringsProvider once, when the instance is
 * created, not on each use.
 */
data class GetTalveNorContentContext(
    val localizedStrings: LocalizedStrings = LocalizedStringsProvider.get(),
    val headerContent: suspend (PreventionLevelActivity) -> TalveNorHeaderBlockContent = { preventionLevelActivity ->
        getTalveNorHeaderBlockContent(context = StrengthLevelHeaderContentContext(), preventionLevelActivity)
    },
    val levelsBlockContent: suspend (PreventionLevelActivity) -> LevelsBlockContent = { preventionLevelActivity ->
        getLevelsBlockContent(context = LevelsBlockContext(), preventionLevelActivity)
    },
    val preventionActivity: suspend (String) -> PreventionLevelActivity = { id ->
        getPreventionLevelActivityByName(context = GetPreventionLevelActivityContext(), id)
    },
)
