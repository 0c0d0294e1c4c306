// Stand-in for Branch's link properties (io.branch.referral.util.LinkProperties): the analytics
// and control values a generated link carries.
package io.branch.referral.util

class LinkProperties {
    var alias: String = ""
        private set
    var channel: String = ""
        private set
    var feature: String = ""
        private set
    var campaign: String = ""
        private set
    var stage: String = ""
        private set
    var matchDuration: Int = 0
        private set

    fun setAlias(alias: String) = apply { this.alias = alias }
    fun setChannel(channel: String) = apply { this.channel = channel }
    fun setFeature(feature: String) = apply { this.feature = feature }
    fun setCampaign(campaign: String) = apply { this.campaign = campaign }
    fun setStage(stage: String) = apply { this.stage = stage }
    fun setDuration(duration: Int) = apply { this.matchDuration = duration }
}
