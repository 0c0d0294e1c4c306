package app.ui3

/** A top bar's action icon: the same model as its other icons. */
typealias TopBarAction = TopBarIconModel
