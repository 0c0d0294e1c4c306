package app.systembars

import android.app.Activity
import android.view.Window
import android.view.WindowInsetsController
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext

/**
 * Colours the status and navigation bars of the activity's [window] and sets its background. Dark
 * icons are the default on light colours (luminance above one half).
 */
class SystemBarsController(private val window: Window) {

    fun setWindowBackground(drawableRes: Int) = window.setBackgroundDrawableResource(drawableRes)

    fun setStatusBarColor(color: Color, darkIcons: Boolean = color.luminance() > 0.5f) {
        window.statusBarColor = color.toArgb()
        setLightAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, darkIcons)
    }

    fun setNavigationBarColor(color: Color, darkIcons: Boolean = color.luminance() > 0.5f) {
        window.navigationBarColor = color.toArgb()
        setLightAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, darkIcons)
    }

    fun setSystemBarsColor(color: Color, darkIcons: Boolean = color.luminance() > 0.5f) {
        setStatusBarColor(color, darkIcons)
        setNavigationBarColor(color, darkIcons)
    }

    // A light bar appearance draws dark icons on it.
    private fun setLightAppearance(appearance: Int, on: Boolean) =
        window.insetsController?.setSystemBarsAppearance(if (on) appearance else 0, appearance)
}

object SystemBarsProvider {
    val LocalSystemBarsController = staticCompositionLocalOf<SystemBarsController> {
        error("CompositionLocal LocalSystemBarsController not present")
    }

    /** Gives [content] the controller of the activity's system bars. */
    @Composable
    operator fun invoke(content: @Composable () -> Unit) {
        val window = (LocalContext.current as Activity).window
        val controller = remember(window) { SystemBarsController(window) }
        CompositionLocalProvider(LocalSystemBarsController provides controller, content = content)
    }
}

/** Fills the background with a left-to-right gradient through [colors]. */
fun Modifier.withGradientBackground(colors: List<Color>): Modifier = background(Brush.horizontalGradient(colors))
