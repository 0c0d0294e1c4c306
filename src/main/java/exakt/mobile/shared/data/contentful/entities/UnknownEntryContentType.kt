/*
 * Exception carrying an unrecognized Entry contentType, which its message includes.
 */
package exakt.mobile.shared.data.contentful.entities

data class UnknownEntryContentType(val contentType: String) : RuntimeException("Unknown contentType($contentType) for Entry")
