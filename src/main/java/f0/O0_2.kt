package f0

/** Compose's SolidColor as the shrinker renamed it. */
typealias O0_2 = androidx.compose.ui.graphics.SolidColor
