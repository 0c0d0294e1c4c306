package app.myplan

/** The plan tab's rehab state, as the return-to-stage loading names it. */
typealias SharedMyRehabPlanViewState = MyRehabPlanViewState
