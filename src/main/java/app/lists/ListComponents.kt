package app.lists

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.richtext.HtmlText
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import ui.specs.StyleSpec
import ui.specs.showSpecCard

sealed class ListComponents {
    /** A list's heading, in the h2 style. */
    data object Heading : ListComponents() {
        @Composable
        fun Text(text: String) = Headings.Heading2.render(text)
    }

    data object OrderedList : ListComponents() {
        @Composable
        fun render(textList: List<String>){
            listItems(
                textList.size
            ){
                // The row index is zero-based, so three items show 1, 2, 3.
                showNumber(number = it + 1)
                showText(text = textList[it])
            }
        }
    }

    data object UnorderedList : ListComponents() {
        @Composable
        fun render(
            textList: List<String>
        ){
            listItems(
                textList.size
            ){
                showDivider()
                showText(text = textList[it])
            }
        }
    }

    data object IconList : ListComponents() {
        /**
         * iconId is the part of the drawable name after "icons_".
         */
        data class IconListItem(
            val iconId: String,
            val text: String,
        )

        @Composable
        fun render(
            list: List<IconListItem>
        ){
            listItems(
                list.size
            ){
                showIcon(iconId = list[it].iconId)
                showText(text = list[it].text)
            }
        }
    }

    @Composable
    fun showText(text: String){
        // The text is rendered as HTML, so markup inside an item is interpreted rather than shown
        // as typed.
        HtmlText(
            modifier = Modifier.padding(top = 2.dp),
            html = text,
            style = LocalPalette.current.text2,
            opacity = LocalTypography.current.opacities.a,
        )
    }

    // Small round bullet centred in a 32dp cell
    @Composable
    fun showDivider(){
        Box(
            modifier = Modifier.size(32.dp),
            contentAlignment = Alignment.Center
        ){
            Box(
                modifier = Modifier
                    .size(7.3.dp)
                    .clip(CircleShape)
                    .background(LocalTypography.current.borders.b),
            )
        }
    }

    @Composable
    fun showNumber(number: Int){
        // Modifier order matters: padding is applied before clip and background, so the filled
        // circle is 24dp inside a 32dp cell, matching the 32dp cells of the bullet and icon.
        Box(
            modifier = Modifier
                .size(32.dp)
                .padding(4.dp)
                .clip(CircleShape)
                .background(LocalTypography.current.borders.c),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "$number",
                style = LocalPalette.current.text3Bold,
                color = LocalTypography.current.spacing.f,
                textAlign = TextAlign.Center
            )
        }
    }

    @Composable
    fun showIcon(iconId: String){
        Box(
            modifier = Modifier.size(32.dp),
            contentAlignment = Alignment.Center
        ){
            val context = LocalContext.current
            // The drawable name is "icons_" plus iconId, looked up in the app package; e.g. iconId
            // "star" looks for icons_star. getIdentifier returns 0 when nothing matches.
            val id = context.resources.getIdentifier("icons_$iconId", "drawable", context.packageName)
            // Fall back to the blank icon when no drawable matches the id
            val default = id == 0
            val defaultId = R.drawable.icons_blank
            val resourceId = when(default){
                true -> defaultId
                false -> id
            }
            showSpecCard(
                resId = resourceId,
                style = StyleSpec.create(
                    LocalTypography.current.borders.b,
                    LocalTypography.current.borders.e,
                    12,
                    0f
                )
            )
        }
    }

    /**
     * Emits one Row per index from 0 to count - 1; a count of 0 leaves the Column empty. Callers
     * read their list with the index, so count must not exceed the list size.
     */
    @Composable
    fun listItems(
        count: Int,
        itemRowContent: @Composable RowScope.(Int) -> Unit,
    ){
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = 24.dp.vArrangement
        ) {
            (0 until count).forEach { index ->
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    itemRowContent(index)
                }
            }
        }
    }
}

/** Items this far apart, top to bottom. */
private val androidx.compose.ui.unit.Dp.vArrangement: Arrangement.Vertical
    get() = Arrangement.spacedBy(this)
