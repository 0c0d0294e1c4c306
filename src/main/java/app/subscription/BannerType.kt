package app.subscription

/** The kind of a my-account banner, one for each [LordaLin] content. */
enum class BannerType { Trial, Subscribed, Free, Upgrade, Expired }
