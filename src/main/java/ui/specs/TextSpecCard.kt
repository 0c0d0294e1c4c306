package ui.specs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A badge with [text]: its text in the spec's border colour on its background, corners rounded. */
@Composable
fun showSpecCard(text: String, spec: StyleSpec) {
    Surface(Modifier.size(spec.elevation.dp), RoundedCornerShape(spec.cornerRadius.dp), spec.backgroundColor) {
        Box(contentAlignment = Alignment.Center) { Text(text, color = spec.borderColor) }
    }
}

/** A text badge's spec: [foregroundColor] for its text on [backgroundColor]; no border is drawn. */
fun StyleSpec.Companion.create(foregroundColor: Color, backgroundColor: Color, cornerRadius: Float, borderWidth: Float) =
    StyleSpec(backgroundColor, foregroundColor, cornerRadius, cornerRadius * 2 + borderWidth)
