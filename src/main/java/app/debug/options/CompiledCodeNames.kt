package app.debug.options

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.text.TextStyle
import app.theme.tokens.Typography

// The Composer's calls as the shrinker renamed them, for the debug options' compiled labels.
internal fun Composer.s(): Boolean = skipping
internal fun Composer.v() = skipToGroupEnd()
@Suppress("DEPRECATION")
internal fun Composer.e(key: Int) = startReplaceableGroup(key)
@Suppress("DEPRECATION")
internal fun Composer.E() = endReplaceableGroup()
@OptIn(InternalComposeApi::class)
internal fun <T> Composer.I(local: CompositionLocal<T>): T = consume(local)

/** The buttons' text style, under the name the compiled labels give it. */
internal val Typography.buttonsStyle: TextStyle get() = buttons
