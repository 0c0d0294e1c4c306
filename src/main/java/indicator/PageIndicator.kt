package indicator

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.itemlist.Indicator

/** Dots for the pages, the selected one (from 0) highlighted. */
@Composable
fun PageIndicator(modifier: Modifier = Modifier, selectedPage: Int, pageCount: Int) =
    Indicator(modifier, index = selectedPage, count = pageCount)
