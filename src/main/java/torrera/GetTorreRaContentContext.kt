/*
 * Bundles the dependencies for building TorreRa content, with defaults that read the stored
 * prevention plans, take the localized TorreRa strings and request tracking permission.
 */
package torrera

import exakt.mobile.shared.data.strings.entities.TorreRa
import exakt.mobile.shared.domain.plan.PreventionLite
import localization.LocalizedStringsProvider
import app.session.AppSupport
import app.tracking3.PermissionType

data class GetTorreRaContentContext(
  val preventionPlans: () -> List<PreventionLite> = PreventionPlansSupplier,
  val torreRaStrings: TorreRa = LocalizedStringsProvider.get().torreRa,
  val askForTrackingPermissionIfRequired: suspend () -> Boolean = {
    AppSupport.graph.permissionHandler.requestPermission(PermissionType.Tracking)
  },
)
