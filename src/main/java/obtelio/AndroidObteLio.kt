package obtelio

import android.content.res.TypedArray
import org.xmlpull.v1.XmlPullParser
import res.XmlAttributes

internal data class AndroidObteLio(
    val xmlParser: XmlPullParser,
    var config: Int = 0,
) {

    /**
     * Reads a float with [TypedArray.getFloat], but only if the tag has the attribute [name];
     * otherwise returns [default].
     */
    fun TypedArray.readFloatAttribute(name: String, id: Int, default: Float): Float {
        val value = if (XmlAttributes.hasAttribute(xmlParser, name)) getFloat(id, default) else default
        // Every read, whether the attribute is present or not, merges this array's
        // changing-configuration flags into config.
        addChangingConfigurations(changingConfigurations)
        return value
    }

    fun addChangingConfigurations(config: Int) {
        // OR only accumulates flags; nothing here ever clears them.
        this.config = this.config or config
    }
}
