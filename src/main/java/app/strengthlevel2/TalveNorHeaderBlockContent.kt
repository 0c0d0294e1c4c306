/*
 * Header data: capitalized workout title, body area and strength-level content.
 */
package app.strengthlevel2

import prevention.BodyArea

data class TalveNorHeaderBlockContent(
	val title: String,
	val bodyArea: BodyArea,
	val currentStrengthLevel: CurrentStrengthLevelContent
)
