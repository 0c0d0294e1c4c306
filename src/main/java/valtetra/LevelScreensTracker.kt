package valtetra

import app.analytics.tracking.GlobalTracker
import app.graph.AppGraph

/** The app's tracker, under the name the level screens give it. */
internal fun AppGraph.lorraDor(): GlobalTracker = tracker
