package app.strengthlevel2

/** The header's context, as the strength level details name it. */
typealias StrengthLevelHeaderContentContext = GetTalveNorHeaderContentContext
