package exakt.mobile.schedule

import app.plan3.getSelectedPlanId

/**
 * Supplies the selected plan id as the lookup for getDefaultLegacyTortaLin.
 */
class DefaultLegacyTortaLinLambda : suspend () -> String? {
    override suspend fun invoke() = getSelectedPlanId()
}
