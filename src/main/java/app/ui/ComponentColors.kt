/*
 * Colors for each ComponentType are picked from LocalTypography.current, and a disabled control
 * takes precedence over checked or pressed. Button and SwitchIcon tracks read checked, while
 * Switch reads pressed. ComponentColors forwards to the top-level functions unchanged.
 */
package app.ui

import androidx.compose.runtime.Composable
import app.theme2.LocalTypography
import androidx.compose.ui.graphics.Color

/**
 * Disabled Button and SwitchIcon tracks use radii.e at 0.3 alpha, while a disabled Switch track
 * uses radii.e unchanged. An enabled Switch gives radii.b when pressed and radii.d otherwise.
 */
@Composable
fun trackColor(
    type: ComponentType,
    enabled: Boolean,
    checked: Boolean,
    pressed: Boolean
): Color = when (type) {
    ComponentType.Button -> if (!enabled) LocalTypography.current.radii.e.copy(alpha = 0.3f)
        else if (checked) LocalTypography.current.radii.b else LocalTypography.current.radii.e
    ComponentType.Switch -> if (!enabled) LocalTypography.current.radii.e
        else if (pressed) LocalTypography.current.radii.b else LocalTypography.current.radii.d
    ComponentType.SwitchIcon -> if (!enabled) LocalTypography.current.radii.e.copy(alpha = 0.3f)
        else if (checked) LocalTypography.current.radii.b else LocalTypography.current.radii.e
}

/**
 * SwitchIcon ignores enabled, checked and pressed and always gets radii.e. A disabled Switch thumb
 * uses radii.d without reduced alpha.
 */
@Composable
fun thumbColor(
    type: ComponentType,
    enabled: Boolean,
    checked: Boolean,
    pressed: Boolean
): Color = when (type) {
    ComponentType.Button -> if (!enabled) LocalTypography.current.radii.a.copy(alpha = 0.3f)
        else if (checked) LocalTypography.current.opacities.d else LocalTypography.current.radii.a
    ComponentType.Switch -> if (!enabled) LocalTypography.current.radii.d
        else if (pressed) LocalTypography.current.opacities.d else LocalTypography.current.radii.a
    ComponentType.SwitchIcon -> LocalTypography.current.radii.e
}

/** The colors as controls read them through the file's name. */
object ComponentColors {
    /**
     * The app.ui qualifier reaches the top-level function; an unqualified call would resolve to
     * this member and recurse forever.
     */
    @Composable
    fun trackColor(type: ComponentType, enabled: Boolean, checked: Boolean, pressed: Boolean): Color =
        app.ui.trackColor(type, enabled, checked, pressed)

    @Composable
    fun thumbColor(type: ComponentType, enabled: Boolean, checked: Boolean, pressed: Boolean): Color =
        app.ui.thumbColor(type, enabled, checked, pressed)
}
