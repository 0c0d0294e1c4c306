/*
 * Holds fourteen fields, each made by W.a_2 from a distinct integer key, false and one object from
 * this package: NavigateNextIcon, StartTrialLabel, and the full and prev labels for one, three and
 * six months in plain and Alt forms. Being an object, its fields are created once on first access
 * and shared afterwards, so callers reuse the same values rather than rebuilding them.
 */
package app.debug.options

internal object PlanButtons {

    // Keyed composable lambdas for the debug option buttons and their labels
    internal val navigateNextIcon = W.a_2(1494675138, false, NavigateNextIcon)

    internal val startTrialButton = W.a_2(1646225083, false, StartTrialLabel)

    internal val fullOneMonthButton = W.a_2(-676317033, false, FullOneMonthLabel)

    internal val fullThreeMonthButton = W.a_2(-1184185984, false, FullThreeMonthLabel)

    internal val fullSixMonthButton = W.a_2(-1751098017, false, FullSixMonthLabel)

    internal val prevOneMonthButton = W.a_2(215513664, false, PrevOneMonthLabel)

    internal val prevThreeMonthButton = W.a_2(1779723497, false, PrevThreeMonthLabel)

    internal val prevSixMonthButton = W.a_2(-1856860920, false, PrevSixMonthLabel)

    /**
     * The Alt fields wrap objects whose text and style match their plain counterparts; only the
     * integer key differs, so a new button needs a key not already used here.
     */
    internal val fullOneMonthAltButton = W.a_2(-821496737, false, FullOneMonthAltLabel)

    internal val fullThreeMonthAltButton = W.a_2(742713096, false, FullThreeMonthAltLabel)

    internal val fullSixMonthAltButton = W.a_2(1401095975, false, FullSixMonthAltLabel)

    internal val prevOneMonthAltButton = W.a_2(-1858507138, false, PrevOneMonthAltLabel)

    internal val prevThreeMonthAltButton = W.a_2(-294297305, false, PrevThreeMonthAltLabel)

    internal val prevSixMonthAltButton = W.a_2(364085574, false, PrevSixMonthAltLabel)
}
