/*
 * Loads the content for one routine id by calling getValdaRenContent with a context built from
 * null.
 */
package app.mobility.details

import app.valdaren.GetValdaRenContentContext
import app.valdaren.ValdaRenContent
import app.valdaren.getValdaRenContent
import app.session.AppSupport

class MobilityLoadCoroutine(private val routineId: String) {
    suspend fun run(): ValdaRenContent {
        AppSupport.getGraph().repositories.mobility
        return getValdaRenContent(GetValdaRenContentContext(null), routineId)
    }
}
