/*
 * Holds display labels and numeric level for a strength-level header.
 */
package app.strengthlevel2

data class CurrentStrengthLevelContent(
	val strengthLevelLabel: String,
	val levelLabel: String,
	val level: Int,
	val maxLevel: Int
) {

}
