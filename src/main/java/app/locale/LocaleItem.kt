/*
 * Wraps a locale so that equality, hashing and toString all use its language tag. Two items with
 * equal tags are therefore interchangeable in sets and maps.
 */
package app.locale

class LocaleItem(val locale: LocaleWrapper) {
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is LocaleItem) return false
        if (this === other) return true
        return locale.getLanguageTag() == other.locale.getLanguageTag()
    }

    override fun hashCode(): Int {
        return locale.getLanguageTag().hashCode()
    }

    override fun toString(): String {
        return locale.getLanguageTag()
    }
}
