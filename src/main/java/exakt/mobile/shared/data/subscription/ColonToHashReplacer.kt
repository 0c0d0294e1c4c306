/*
 * Replaces every colon in the second argument with "#", ignoring the first.
 */
package exakt.mobile.shared.data.subscription

object ColonToHashReplacer : (String, String) -> String
{
   override fun invoke(p1: String, oldValue: String): String = oldValue.replace(":", "#")
}
