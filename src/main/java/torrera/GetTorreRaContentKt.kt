/*
 * Awaits the tracking permission request, then builds the TorreRa content from the localized
 * strings.
 */
package torrera

suspend fun GetTorreRaContentContext.getTorreRaContent(): TorreRaContent {
  askForTrackingPermissionIfRequired()
  return with(torreRaStrings) {
    // Throws when preventionPlans returns an empty list, because first() is called on it.
    TorreRaContent(
      title = welcome,
      description = description,
      question = question,
      onYesAction = TorreRaAction.DismissAction,
      onNoAction = TorreRaAction.NavigateToPreventionPlan(
        preventionId = preventionPlans().first().id
      ),
    )
  }
}
