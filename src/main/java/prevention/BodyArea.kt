package prevention

/** The body area a prevention workout strengthens: the two base areas, then one per area of focus. */
enum class BodyArea { Leg, Core, Knee, Hip, FootAndAnkle }
