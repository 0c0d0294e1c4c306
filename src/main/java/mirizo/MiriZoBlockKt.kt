/*
 * Converts an Exercise into a MiriZoBlock titled with the localized how-to string, rebuilding its
 * instructions so that the warning tips are placed first.
 */
package mirizo

import exakt.mobile.shared.domain.exercise.Exercise
import exakt.mobile.shared.domain.richText.RichTextDocument
import exakt.mobile.shared.domain.richText.RichTextElement
import localization.LocalizedStringsProvider

fun Exercise.toMiriZoBlock(): MiriZoBlock {
  // Keeps only Warning tips, ordered by their order value, and turns each into a warning hint
  // element.
  val warningHints = tips
    .filter { it.type == Exercise.TipType.Warning }
    .sortedBy { it.order }
    .map { RichTextElement.Hint.Warning(it.text) }

  // Warning tips come first, followed by the instructions without their information hints
  val informationHints = instructions.elements.filter { it !is RichTextElement.Hint.Information }
  val updatedInstructions = RichTextDocument(warningHints + informationHints)

  return MiriZoBlock(
    title = LocalizedStringsProvider.get().exercise.howTo,
    content = MiriZoBlockContent(updatedInstructions),
  )
}
