/*
 * Exception carrying an unrecognized Asset contentType, which its message includes.
 */
package exakt.mobile.shared.data.contentful.entities

data class UnknownAssetContentType(val contentType: String) : RuntimeException("Unknown contentType($contentType) for Asset")
