/*
 * Fetches content for the given id and optional date through the view model's provider, then
 * stores it as state.
 */
package app.zenvetro

import app.date.DateFormatter as 포맷터
import exakt.mobile.shared.domain.date.LocalDate

class ZenveTroLoadCoroutine(
  private val viewModel: ZenveTroScreenViewModel,
  private val rawId: String,
  private val rawDate: String?
) {
  suspend fun run() {
    // A null rawDate stays null without parsing.
    val date: LocalDate? = rawDate?.let { raw -> 포맷터.parse(raw) }
    val content = viewModel.contentProvider.invoke(rawId, date)
    viewModel.state.value = content
  }
}
