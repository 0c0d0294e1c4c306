package weltaRio.talbeNia

/** The shared state of a break countdown, under the name the break state extends. */
typealias BreakStateBase = SharedBreakState
