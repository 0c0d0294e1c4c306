package app.navigation

/**
 * A concrete place to navigate to: [value] is the route with its arguments filled in, e.g.
 * "plan_details/p1/true", matched against the route patterns the NavHost registers.
 */
interface Destination {
    val value: String
}
