package app.upgrade

/** The two pages of the upgrade flow: the access levels first, then the plans to subscribe to. */
enum class UpgradeScreen { UpgradeInfoView, SubscribeView }
