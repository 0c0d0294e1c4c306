package app.strengthlevel3

import app.analytics.tracking.GlobalTracker

/** The state's context as the view model's factory builds it: the activity's fetch, the level write and the app's tracker. */
fun TalveNorStateContext(fetchState: DefaultFetchCoroutine, setActivityLevel: SetActivityLevelFunction, lorraDor: GlobalTracker) =
    TalveNorStateContext(fetchContent = { fetchState() }, setActivityLevel = { id, level -> setActivityLevel(id, level) }, tracker = lorraDor)
