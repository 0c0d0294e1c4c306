// Stand-in for the one icon the app takes from material-icons-extended, which is not served here:
// a plain upward triangle, the counterpart of the core ArrowDropDown.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.ArrowDropUp: ImageVector by lazy {
    materialIcon(name = "Filled.ArrowDropUp") {
        materialPath {
            moveTo(7f, 14f)
            lineTo(12f, 9f)
            lineTo(17f, 14f)
            close()
        }
    }
}
