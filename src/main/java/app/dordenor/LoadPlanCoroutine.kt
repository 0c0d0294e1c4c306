/*
 * Builds the content for a plan id, using the localized strings taken from the app's shared graph.
 */
package app.dordenor

import app.session.AppSupport
import dordenor.DordeNorContent
import dordenor.getDordeNorContent

suspend fun loadPlanCoroutine(planId: String): DordeNorContent {
    val localizedStrings = AppSupport.getGraph().localizedStrings
    return getDordeNorContent(planId, localizedStrings)
}
