/*
 * Maps every old key to the one prefix "activityReport/", whatever the input.
 */
package activityreport

internal object ActivityReportPrefixFunction : (String) -> String {
    override fun invoke(p1: String): String {
        return "activityReport/"
    }
}
