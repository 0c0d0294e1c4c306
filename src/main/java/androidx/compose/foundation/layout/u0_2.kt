package androidx.compose.foundation.layout

/** Compose's RowScope (a button's content receiver) as the shrinker renamed it. */
typealias u0_2 = RowScope
