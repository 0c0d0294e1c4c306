package app.subscription

/**
 * The look of a my-account banner, one for each [LordaLin] content: its illustration and the
 * colours of its icon.
 */
enum class BannerType {
    Success, Neutral, Warning, Info, Critical;

    companion object {
        val Subscribed = Success
        val Free = Neutral
        val Upgrade = Warning
        val Trial = Info
        val Expired = Critical
    }
}
