/*
 * Groups a titled screen of settings entries, kept in list order.
 */
package obnolia

data class LorraDorContent(
    val title: String,
    val blocks: List<SettingsItem>
)
