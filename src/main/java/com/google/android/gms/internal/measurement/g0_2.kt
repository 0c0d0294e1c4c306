package com.google.android.gms.internal.measurement

import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import prevention.ActivityDifficulty
import prevention.BodyArea

/**
 * The app's label lookups that the shrinker gathered here: the name of a prevention body area's
 * strength workout ([h]) and the name of a strength level ([i]).
 */
object g0_2 {
    fun h(bodyArea: BodyArea, strings: LocalizedStrings): String = when (bodyArea) {
        BodyArea.Leg -> strings.generic.legStrength
        BodyArea.Core -> strings.generic.coreStrength
        BodyArea.Knee -> strings.generic.kneeStrength
        BodyArea.Hip -> strings.generic.hipStrength
        BodyArea.FootAndAnkle -> strings.generic.ankleAndFootStrength
    }

    fun i(level: ActivityDifficulty, strings: LocalizedStrings): String = when (level) {
        ActivityDifficulty.Beginner -> strings.preventionOverview.beginner
        ActivityDifficulty.Advanced -> strings.preventionOverview.advanced
        ActivityDifficulty.Elite -> strings.preventionOverview.elite
    }
}
