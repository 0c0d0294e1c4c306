package app.navbar

/** The side the scaffold shows. */
fun NavBarScaffoldState.getState(): ScaffoldSide = state
