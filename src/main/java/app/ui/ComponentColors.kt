package app.ui

import androidx.compose.runtime.Composable
import app.theme2.LocalTypography
import f0.U_2

/**
 * Button and SwitchIcon tracks follow checked, while Switch tracks follow pressed and ignore
 * checked.
 */
@Composable
fun trackColor(
    type: ComponentType,
    enabled: Boolean,
    checked: Boolean,
    pressed: Boolean
): Long = when (type) {
    // Disabled takes priority, so a disabled Button never shows the checked colour.
    ComponentType.Button -> if (!enabled) U_2.b(0.3f, LocalTypography.current.radii.e)
        else if (checked) LocalTypography.current.radii.b else LocalTypography.current.radii.e
    ComponentType.Switch -> if (!enabled) LocalTypography.current.radii.e
        else if (pressed) LocalTypography.current.radii.b else LocalTypography.current.radii.d
    ComponentType.SwitchIcon -> if (!enabled) U_2.b(0.3f, LocalTypography.current.radii.e)
        else if (checked) LocalTypography.current.radii.b else LocalTypography.current.radii.e
}

/**
 * Only Switch reacts to pressed here.
 */
@Composable
fun thumbColor(
    type: ComponentType,
    enabled: Boolean,
    checked: Boolean,
    pressed: Boolean
): Long = when (type) {
    ComponentType.Button -> if (!enabled) U_2.b(0.3f, LocalTypography.current.radii.a)
        else if (checked) LocalTypography.current.opacities.d else LocalTypography.current.radii.a
    ComponentType.Switch -> if (!enabled) LocalTypography.current.radii.d
        else if (pressed) LocalTypography.current.opacities.d else LocalTypography.current.radii.a
    // The SwitchIcon thumb is always radii.e, whatever the flags.
    ComponentType.SwitchIcon -> LocalTypography.current.radii.e
}
