/*
 * Gathers unrelated static helpers in the companion; the class instance only answers c() according
 * to the type it was built with. encodeResourcePath writes the format that decodeResourcePath
 * reads: segments end with a 0x01 0x01 pair, and NUL and 0x01 characters are escaped behind a
 * 0x01. attachTerminalConverter uses containsTerminalConverter to decide whether a p_2 chain,
 * followed through e links, already holds a C_2; if not, it appends a D_2 or g_2 at the tail.
 * applyPreinstallParams and applyUtmParams both fill preinstall_campaign and preinstall_partner in
 * branch.b.d, but only while y_2.g(context).f has no value for them.
 */
package app.activity.focus

import android.content.Context
import android.text.TextUtils
import Fc.h_2
import N.p_2
import P2.a_2
import S6.r
import ah.W_2
import ah.c_2
import ah.k
import ah.y_2
import com.google.android.gms.internal.measurement.E4_2
import com.google.android.gms.internal.measurement.F4_2
import com.google.android.gms.internal.measurement.K5_2
import com.google.android.gms.internal.measurement.N5_2
import com.google.android.gms.measurement.internal.I_2
import data.preferences.Preferences
import exakt.mobile.shared.domain.activities.AreaOfFocus
import org.json.JSONException
import org.json.JSONObject
import q2.C_2
import q2.D_2
import q2.g_2
import java.util.HashMap

class ActivityUtils(val type: Int) : I_2 {
    /**
     * Type 4 reads an Int from the E4_2 held by F4_2.i; every other type returns N5_2.c(), so no
     * type value is rejected.
     */
    override fun c(): Any = when (this.type) {
        4 -> (F4_2.i.get() as E4_2).i().toInt()
        else -> (K5_2.i.get() as N5_2).c()
    }

    companion object {
        /**
         * Returns the number of trailing zero bits of [value], or -1 if [value] is zero.
         */
        fun numberOfTrailingZeros(value: Long): Int {
            var x = value
            var n: Int

            // Halving search: each test that finds its low bits all zero adds their width to n and
            // shifts them out. For 0x100, the 32- and 16-bit tests fail, and the 8-bit test adds 8
            // and leaves x = 1, so 8 is returned.
            if ((x and 0xffff_ffffL) == 0L) {
                n = 32
                x = x shr 32
            } else {
                n = 0
            }
            if ((x and 0xffffL) == 0L) {
                n += 16
                x = x shr 16
            }
            if ((x and 0xffL) == 0L) {
                n += 8
                x = x shr 8
            }
            if ((x and 0xfL) == 0L) {
                n += 4
                x = x shr 4
            }
            // Bits 1 to 3 settle the last offset. Only a zero input reaches -1, after adding 32 +
            // 16 + 8 + 4 and finding no set bit.
            if ((x and 1L) == 0L) {
                n = if ((x and 2L) != 0L) {
                    n + 1
                } else if ((x and 4L) != 0L) {
                    n + 2
                } else if ((x and 8L) != 0L) {
                    n + 3
                } else {
                    -1
                }
            }
            return n
        }

        /**
         * Expects array sorted ascending; with duplicates, any matching index may come back. A
         * miss returns -(insertion point + 1): for [1, 3, 5] and key 4, low ends at 2, giving -3,
         * and an empty array gives -1.
         */
        fun binarySearch(array: IntArray, key: Int): Int {
            var low = 0
            var high = array.size - 1
            while (low <= high) {
                // The unsigned shift keeps the midpoint right even when low + high overflows Int.
                val mid = (low + high).ushr(1)
                val midVal = array[mid]
                if (key > midVal) {
                    low = mid + 1
                } else if (key >= midVal) {
                    return mid
                } else {
                    high = mid - 1
                }
            }
            return -(low + 1)
        }

        /**
         * Depth-first walk from converter.x along e links, recursing into nested a_2 nodes;
         * returns true at the first C_2 at any depth.
         */
        fun containsTerminalConverter(converter: a_2): Boolean {
            var current: p_2? = converter.x
            while (current != null) {
                if (current is C_2) {
                    return true
                }

                if (current is a_2 && containsTerminalConverter(current)) {
                    return true
                }

                current = current.e as p_2?
            }

            return false
        }

        /**
         * Decodes a path whose segments are separated by 0x01 0x01, where 0x01 0x10 stands for
         * a NUL character and 0x01 0x11 for a 0x01 character.
         */
        fun decodeResourcePath(resourcePath: String): r {
            val length = resourcePath.length
            // The length-2 branch accepts only two 0x01 characters and maps them to r.i.
            h_2.b(length >= 2, "Invalid path \"%s\"", resourcePath)

            if (length == 2) {
                h_2.b(
                    resourcePath[0].code == 0x1 && resourcePath[1].code == 0x1,
                    "Non-empty path \"%s\" had length 2",
                    resourcePath
                )

                return r.i
            } else {
                val lastSegmentStart = resourcePath.length - 2
                val segments = ArrayList<String>()
                val sb = StringBuilder()

                var i = 0
                while (i < length) {
                    val terminator = resourcePath.indexOf(0x1.toChar(), i)
                    // Every 0x01 needs a code character after it, so a trailing 0x01, or text with
                    // no further 0x01, is invalid.
                    if (terminator < 0 || terminator > lastSegmentStart) {
                        throw IllegalArgumentException(
                            "Invalid encoded resource path: \"$resourcePath\""
                        )
                    }

                    val nextChar = resourcePath[terminator + 1]
                    when (nextChar.code) {
                        0x1 -> {
                            var segment = resourcePath.substring(i, terminator)
                            if (sb.isNotEmpty()) {
                                sb.append(segment)
                                segment = sb.toString()
                                sb.setLength(0)
                            }
                            segments.add(segment)
                        }

                        0x10 -> {
                            sb.append(resourcePath.substring(i, terminator))
                            sb.append(0x0.toChar())
                        }

                        0x11 -> {
                            // The substring runs to terminator + 1, so it keeps the 0x01; only the
                            // 0x11 is dropped.
                            sb.append(resourcePath.substring(i, terminator + 1))
                        }

                        else -> throw IllegalArgumentException(
                            "Invalid encoded resource path: \"$resourcePath\""
                        )
                    }
                    i = terminator + 2
                }

                // If no pair closed a segment, the result is r.i, the same as for the empty path.
                return if (segments.isEmpty()) r.i else r(segments)
            }
        }

        /**
         * Encodes the segments of [path] in the form read by [decodeResourcePath].
         */
        fun encodeResourcePath(path: S6.e_2): String {
            // For segments "a" and "b" the output is "a",01,01,"b",01,01. A path with no segments
            // yields just the closing pair, which decodes back to r.i.
            val sb = StringBuilder()

            val elements = path.e.size
            for (i in 0 until elements) {
                if (sb.isNotEmpty()) {
                    sb.append(0x1.toChar())
                    sb.append(0x1.toChar())
                }

                val s = path.p(i)

                for (element in s) {
                    when (element.code) {
                        0x0 -> {
                            sb.append(0x1.toChar())
                            sb.append(0x10.toChar())
                        }

                        0x1 -> {
                            sb.append(0x1.toChar())
                            sb.append(0x11.toChar())
                        }

                        else -> {
                            sb.append(element)
                        }
                    }
                }
            }

            sb.append(0x1.toChar())
            sb.append(0x1.toChar())
            return sb.toString()
        }

        /**
         * Applies the preinstall params found for this app's package in the given JSON.
         */
        fun applyPreinstallParams(obj: JSONObject, branch: c_2, context: Context) {
            // Only a top-level "apps" key holding a JSONObject is acted on. If there is no entry
            // for W_2.d(context), JSONObject.get throws JSONException, which the outer catch
            // swallows, and the loop moves on to the next key.
            val keyItr = obj.keys()
            while (keyItr.hasNext()) {
                val key = keyItr.next()

                try
                {
                    if (key.equals("apps") && obj.get(key) is JSONObject)
                    {
                        // If the apps JSONObject is found, grab the package name of this app,
                        // and see if we have a JSONObject for our package.
                        if (obj.getJSONObject(key).get(W_2.d(context)) != null)
                        {
                            val packageNameJSON =
                                obj.getJSONObject(key).getJSONObject(W_2.d(context))
                            val itr = packageNameJSON.keys()
                            // Additional nested "for" loop here so we can pull individual key/values out
                            while (itr.hasNext())
                            {
                                val packageNameJSONKey = itr.next()

                                // A preinstall_campaign or preinstall_partner value goes into
                                // branch.b.d only while y_2.g(context).f is empty for that key.
                                // Otherwise, and for every other key, the value's string form goes
                                // to branch.w. A failed put is ignored, and the loop continues.
                                if ((packageNameJSONKey.equals("preinstall_campaign") &&
                                        TextUtils.isEmpty(y_2.g(context).f("preinstall_campaign")))
                                )
                                {
                                    val packageNameJSONVal = packageNameJSON.get(packageNameJSONKey).toString()
                                    try {
                                        branch.b.d.putOpt("preinstall_campaign", packageNameJSONVal)
                                    } catch (ignore: JSONException) { }
                                }
                                else if( packageNameJSONKey.equals("preinstall_partner") &&
                                    TextUtils.isEmpty(y_2.g(context).f("preinstall_partner")))
                                {
                                    val packageNameJSONVal = packageNameJSON.get(packageNameJSONKey).toString()
                                    try {
                                        branch.b.d.putOpt("preinstall_partner", packageNameJSONVal)
                                    } catch (ignore: JSONException) { }
                                } else
                                    branch.w(packageNameJSONKey, packageNameJSON.get(packageNameJSONKey).toString())
                            }
                        }
                    }
                } catch (ignore: JSONException) { }
            }
        }

        /**
         * A null branch does nothing. The path is read from a system property by reflection; any
         * failure leaves it null, and a null or empty path starts no work.
         */
        fun loadPreinstallApps(branch: c_2?, context: Context) {
            if (branch != null) {
                var preinstallPath: String? = null
                try {
                    // Reads the preinstall apps path from the system properties via reflection
                    preinstallPath = Class.forName("android.os.SystemProperties")
                        .getMethod("get", String::class.java)
                        .invoke(null, "io.branch.preinstall.apps.path") as String?
                } catch (e: Exception) {}
                if (!TextUtils.isEmpty(preinstallPath)) {
                    // The thread running k is not joined, so this returns before that work ends.
                    Thread(k(preinstallPath!!, branch, context)).start()
                }
            }
        }

        /**
         * Returns null when no name is stored; a stored name goes unchanged to
         * AreaOfFocus.valueOf.
         */
        suspend fun getSelectedAreaOfFocusPersisted(prefs: Preferences): AreaOfFocus? =
            prefs.getString("selectedAreaOfFocus")?.let { name ->
                AreaOfFocus.valueOf(name)
            }

        /**
         * A null head throws IllegalArgumentException. A chain already holding a C_2, directly or
         * inside a nested a_2, is left unchanged; otherwise one terminator is linked after the
         * tail node, whose e is null.
         */
        fun attachTerminalConverter(settings: w2.e_2, head: p_2?) {
            if (head == null) {
                throw IllegalArgumentException("cannot process empty chain")
            }

            // Nothing to do if the chain already ends in a terminal converter
            var node: p_2? = head
            while (node != null) {
                if (node is C_2 || node is a_2 && containsTerminalConverter(node)) {
                    return
                }
                node = node.e as p_2?
            }

            var current: p_2 = head
            while (true) {
                val next = current.e as p_2? ?: break
                current = next
            }

            // settings must be an h2.d_2, or the cast throws ClassCastException; its J flag picks
            // g_2 over a plain D_2.
            val prettyPrint = (settings as h2.d_2).J
            val terminator: D_2 = if (prettyPrint) {
                g_2()
            } else {
                D_2()
            }

            check(current.e == null) { "Next converter has been already set" }

            current.e = terminator
        }

        /**
         * Only when neither preinstall_partner nor preinstall_campaign is stored: utm_campaign
         * fills preinstall_campaign and utm_medium fills preinstall_partner. Absent or empty
         * parameters are skipped.
         */
        fun applyUtmParams(context:Context, params:HashMap<String, String>) {
            // Apply Branch related UTM related Query Params
            val branch = c_2.j()
            val prefs = y_2.g(context)
            if (TextUtils.isEmpty(prefs.f("preinstall_partner")) &&
                TextUtils.isEmpty(prefs.f("preinstall_campaign"))
            ) {
                if (!TextUtils.isEmpty(params.get("utm_campaign"))) {
                    val packageNameJSONVal = params.get("utm_campaign")
                    try {
                        branch.b.d.putOpt("preinstall_campaign", packageNameJSONVal)
                    } catch (ignore: JSONException) { }
                }
                if(!TextUtils.isEmpty(params.get("utm_medium"))) {
                    val packageNameJSONVal = params.get("utm_medium")
                    try {
                        branch.b.d.putOpt("preinstall_partner", packageNameJSONVal)
                    } catch (ignore: JSONException) { }
                }
            }
        }
    }
}
