// Stand-in for Branch events (io.branch.referral.util.BranchEvent): an event is written to logcat
// instead of being sent to Branch.
package io.branch.referral.util

import android.content.Context
import android.util.Log
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch

enum class BRANCH_STANDARD_EVENT { PURCHASE }

class BranchEvent(val eventName: String) {
    constructor(event: BRANCH_STANDARD_EVENT) : this(event.name)

    val customData = LinkedHashMap<String, String>()
    val contentItems = ArrayList<BranchUniversalObject>()
    var customerEventAlias: String? = null
        private set

    fun addCustomDataProperty(propertyName: String, propertyValue: String) = apply { customData[propertyName] = propertyValue }

    fun setCustomerEventAlias(alias: String) = apply { customerEventAlias = alias }

    fun addContentItems(vararg items: BranchUniversalObject) = apply { contentItems.addAll(items) }

    /** Returns false, as Branch does, while tracking is disabled. */
    fun logEvent(context: Context): Boolean {
        if (Branch.getInstance().trackingDisabled) return false
        Log.i("Branch", "event $eventName ($customerEventAlias) $customData items ${contentItems.map { it.canonicalIdentifier }}")
        return true
    }
}
