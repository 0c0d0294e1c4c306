package assessment.illustration

import androidx.compose.runtime.Composable

/** The week's progress dots, as the mobility block draws them. */
@Composable
fun Illustration(state: IllustrationState) = ItemList(state)
