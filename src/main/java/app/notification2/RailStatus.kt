package app.notification2

/** How the level rail marks an item: completed, the active one, or still to do. */
enum class RailStatus { Completed, Active, ToDo }

/** The status a rail item carries. */
typealias ContentSource = RailStatus
