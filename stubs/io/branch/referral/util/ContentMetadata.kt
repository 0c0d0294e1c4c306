// Stand-in for Branch's content metadata (io.branch.referral.util.ContentMetadata): custom
// key-value pairs a link carries.
package io.branch.referral.util

class ContentMetadata {
    val customMetadata = LinkedHashMap<String, String>()

    fun addCustomMetadata(key: String, value: String) = apply { customMetadata[key] = value }
}
