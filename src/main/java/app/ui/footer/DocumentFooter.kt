package app.ui.footer

import androidx.compose.runtime.Composable
import app.ui.spacing.SectionSpacer

/** The space that closes a document's text. */
@Composable
fun DocumentFooter() = SectionSpacer()
