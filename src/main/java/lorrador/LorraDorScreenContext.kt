/*
 * Groups the dependencies the settings screen uses: content source, permission handler, platform
 * config, block state contexts, a suspend update callback and a tracker. Defaults come from
 * AppSupport's graph and the loader and updater instances, and the companion offers a real and a
 * preview context.
 */
package lorrador

import app.settings.blocks.AlertsBlockStateContext
import app.settings.blocks.NotificationsBlockStateContext
import app.onetimeevent.policy.AlwaysDisplayedOneTimeEventPolicy as FakePermissionHandler
import app.tracking3.PermissionHandlerPlugin
import exakt.common.ExaktEnvironment as PlatformConfig
import preview.PreviewContentLoader
import obnolia.LorraDorContent
import obnolia.UnitOption
import app.session.AppSupport
import app.analytics.tracking.GlobalTracker

/**
 * Default arguments are evaluated on each constructor call that omits them, so AppSupport's graph
 * must be ready by then.
 */
data class LorraDorScreenContext(
    val content: () -> LorraDorContent = LorraDorContentLoader.instance,
    val permissionHandler: PermissionHandlerPlugin = AppSupport.getGraph().permissionHandler,
    val platformConfig: PlatformConfig = AppSupport.getGraph().environment,
    val notificationsBlockContext: NotificationsBlockStateContext = NotificationsBlockStateContext.Default,
    val alertsBlockContext: AlertsBlockStateContext = AlertsBlockStateContext.Default,
    val updateSettings: suspend (UnitOption) -> Unit = LorraDorUpdater.instance,
    val tracker: GlobalTracker = AppSupport.getGraph().tracker
) {

    /**
     * PREVIEW passes no platformConfig, so it still reads that value from AppSupport's graph.
     */
    companion object {

        /**
         * This is built when the companion is first initialized, which reads AppSupport's graph at
         * that moment.
         */
        val DEFAULT: LorraDorScreenContext = LorraDorScreenContext()

        // Context built from fixed sample values.
        val PREVIEW: LorraDorScreenContext = LorraDorScreenContext(
            content = PreviewContentLoader,
            permissionHandler = FakePermissionHandler(),
            notificationsBlockContext = NotificationsBlockStateContext.Preview,
            alertsBlockContext = AlertsBlockStateContext.Preview,
            updateSettings = {},
            tracker = GlobalTracker(emptyList())
        )

    }
}
