package app.theme2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * The app's theme: `AppTheme { content }` wraps a screen in the styled theme, and inside it
 * `AppTheme.colors` and `AppTheme.typography` read the provided styles.
 */
object AppTheme {
    val current: ThemeStyles
        @Composable @ReadOnlyComposable get() = LocalPalette.current

    val colors: ThemeStyles
        @Composable @ReadOnlyComposable get() = LocalPalette.current

    val typography: ThemeStyles
        @Composable @ReadOnlyComposable get() = LocalPalette.current

    val typo: ThemeStyles
        @Composable @ReadOnlyComposable get() = LocalPalette.current

    @Composable
    operator fun invoke(content: @Composable () -> Unit) = StyledTheme(content)
}

/** The provided theme styles, for screens that read them through a function. */
@Composable
@ReadOnlyComposable
fun themeStyles(): ThemeStyles = LocalPalette.current

/** The provided theme styles, for screens that read them as a value. */
val themeStyles: ThemeStyles
    @Composable @ReadOnlyComposable get() = LocalPalette.current

/** The app's theme under its shorter name. */
typealias Theme = AppTheme
