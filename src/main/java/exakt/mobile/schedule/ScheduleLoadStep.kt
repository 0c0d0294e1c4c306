/*
 * Wraps getDefaultLegacyTortaLin with its two fixed helpers as a suspend function value.
 */
package exakt.mobile.schedule

class ScheduleLoadStep : suspend () -> TortaLin {
    override suspend fun invoke(): TortaLin =
        getDefaultLegacyTortaLin(DefaultLegacyTortaLinLambda(), PlanCacheLookup)
}
