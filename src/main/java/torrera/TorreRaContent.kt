/*
 * Holds the prompt texts and the action bound to each answer.
 */
package torrera

data class TorreRaContent(
  val title: String,
  val description: String,
  val question: String,
  val onYesAction: TorreRaAction,
  val onNoAction: TorreRaAction,
)
