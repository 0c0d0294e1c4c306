package app.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.bottomsheet.Panel

/** The scaffold's filling surface: the content [Panel] over the whole area, on [color]. */
@Composable
fun SheetContent(scrollable: Boolean, hasBottomSpace: Boolean, color: Color, content: @Composable () -> Unit) =
    Box(Modifier.fillMaxSize().background(color)) { Panel(hasBottomSpace, scrollable, content) }
