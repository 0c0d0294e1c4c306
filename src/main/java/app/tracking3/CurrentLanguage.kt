package app.tracking3

import app.session.AppSupport

/** The settings language, as the app config holds it. */
fun currentLanguage(): Language = AppSupport.graph.appConfig.language
