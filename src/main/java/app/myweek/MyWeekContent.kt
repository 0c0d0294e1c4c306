/*
 * Week pages around the current week, plus week numbers and a regeneration flag.
 */
package app.myweek

data class MyWeekContent(
    val weekNumbers: List<Int>,
    val previousWeekPages: List<MyWeekPage>,
    val currentWeekPage: MyWeekPage,
    val nextWeekPage: MyWeekPage,
    val hasBeenRegenerated: Boolean,
)
