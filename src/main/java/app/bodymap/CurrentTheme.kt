package app.bodymap

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal

/** The theme value the body map's texts and dividers read: the local's current value. */
val <T> CompositionLocal<T>.currentTheme: T
    @Composable get() = current
