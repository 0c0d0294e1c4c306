package app.session

import app.graph.AppGraph
import java.io.PrintWriter
import java.io.StringWriter
import java.util.Locale

/**
 * Holds the app's graph for the whole process; ExaktApplication assigns it in onCreate.
 */
class AppSupport {

    companion object {

        private var current: AppGraph? = null

        /**
         * graph must be assigned before any caller reaches this, or every lookup through it
         * throws.
         */
        @JvmStatic
        var graph: AppGraph
            @JvmName("requireGraph")
            get() = current ?: throw IllegalStateException("Graph has not been initialized")
            set(value) {
                current = value
            }

        @JvmStatic
        fun getGraph(): AppGraph = graph

        @JvmStatic
        fun getDecimalDigitValue(c: Char): Int {
            // Any Unicode decimal digit is accepted, so Arabic-Indic '٣' returns 3, not just
            // '0'..'9'.
            val charValue = Character.digit(c.code, 10)
            if (charValue < 0) {
                throw IllegalArgumentException("Char " + c + " is not a decimal digit")
            }
            return charValue
        }

        // Title-cases a character; U+0149 keeps its full uppercase expansion.
        @JvmStatic
        fun capitalizeChar(c: Char): String {
            val str = c.toString()
            // Locale.ROOT keeps the result independent of the device locale. A multi-char
            // expansion keeps only its first letter capitalized, so 'ß' gives "Ss".
            val locale = Locale.ROOT
            var upperCase = str.uppercase(locale)
            if (upperCase.length > 1) {
                if (c != '\u0149') {
                    val first = upperCase[0]
                    val remaining = upperCase.substring(1).lowercase(locale)
                    upperCase = "$first$remaining"
                }
            } else {
                upperCase = Character.toTitleCase(c).toString()
            }
            return upperCase
        }

        @JvmStatic
        fun isSpaceLike(c: Char): Boolean {
            // isSpaceChar adds the non-breaking space U+00A0, which isWhitespace rejects.
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }

        @JvmStatic
        fun checkRadix(i: Int) {
            // The bounds match Character.MIN_RADIX and MAX_RADIX.
            if (i !in 2..36) {
                throw IllegalArgumentException("radix " + i + " was not in valid range " + (2..36))
            }
        }

        @JvmStatic
        fun charEqualsIgnoreCase(c: Char, other: Char, ignoreCase: Boolean): Boolean {
            if (c == other) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            val upperCase = Character.toUpperCase(c)
            val upperCase2 = Character.toUpperCase(other)
            // The lowercase check catches characters whose uppercase forms differ but share a
            // lowercase form.
            return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2)
        }

        @JvmStatic
        fun stackTraceToString(exception: Exception): String {
            val stringWriter = StringWriter()
            val pw = PrintWriter(stringWriter)
            exception.printStackTrace(pw)
            // The flush pushes buffered output into the StringWriter before it is read.
            pw.flush()
            return stringWriter.toString()
        }
    }
}
