package res

import org.xmlpull.v1.XmlPullParser

/** Reads a vector XML tag's android: attributes. */
object XmlAttributes {
    private const val ANDROID_NAMESPACE = "http://schemas.android.com/apk/res/android"

    /** Whether the tag the parser stands on has the attribute android:[name]. */
    fun hasAttribute(parser: XmlPullParser, name: String): Boolean =
        parser.getAttributeValue(ANDROID_NAMESPACE, name) != null
}
