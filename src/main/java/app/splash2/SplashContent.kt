package app.splash2

/**
 * What the splash decided: go on to home or to the upgrade paywall, or stay on the splash and show
 * a force update, maintenance, or the onboarding intro.
 */
sealed class SplashContent {
    data object Home : SplashContent()

    /** A premium plan is selected but not paid for. */
    data object Upgrade : SplashContent()

    data class ForceUpdate(val targetVersion: Int) : SplashContent()

    data object Maintenance : SplashContent()

    /** No plan is selected yet. */
    data class OnboardingState(val variant: OnboardingVariant) : SplashContent() {
        /** Which intro texts to show; [key] is the suffix of their string names. */
        enum class OnboardingVariant(val key: String) { A("a"), B("b") }
    }
}
