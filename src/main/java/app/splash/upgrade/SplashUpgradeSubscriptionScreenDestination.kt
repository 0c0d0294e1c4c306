/*
 * Destination whose value equals SplashUpgradeSubscriptionRoute's route pattern string.
 */
package app.splash.upgrade

import app.navigation.Destination

public data object SplashUpgradeSubscriptionScreenDestination : Destination {
  public override val `value`: String = "splashUpgradeSubscription"
}
