package androidx.compose.runtime

/** Compose's Composer as the shrinker renamed it. */
typealias i_2 = Composer
