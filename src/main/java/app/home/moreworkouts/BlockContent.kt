/*
 * A workouts block is either an empty state with a title and message or a list of activity items,
 * each with a header.
 */
package app.home.moreworkouts

import physicalactivity.ActivityItem

sealed class BlockContent {

  abstract val header: String

  data class Empty(
    override val header: String,
    val title: String,
    val message: String,
  ) : BlockContent()

  data class Content(
    override val header: String,
    val activityItemList: List<ActivityItem>,
  ) : BlockContent()
}
