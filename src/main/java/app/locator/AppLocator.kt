package app.locator

import app.graph.AppGraph
import app.session.AppSupport

/** The app graph, as the settings content contexts read their defaults from it. */
val appSupport: AppGraph get() = AppSupport.graph
