package app.valdaren

import exakt.mobile.shared.data.strings.entities.PreventionMobilityAboutTrainingLoad
import exakt.mobile.shared.data.strings.entities.PreventionValdaRen

// The mobility details' strings under the names the content reads them by.

/** The label of the link that opens the training-load info. */
internal val PreventionValdaRen.label: String get() = about

internal val PreventionMobilityAboutTrainingLoad.firstInfoPoint: String get() = info1
internal val PreventionMobilityAboutTrainingLoad.secondInfoPoint: String get() = info2
internal val PreventionMobilityAboutTrainingLoad.thirdInfoPoint: String get() = info3
