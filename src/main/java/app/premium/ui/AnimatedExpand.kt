package app.premium.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Composable function for creating an animated expandable section.
 * Clicking the section toggles the expandable content.
 *
 * @param key When this value changes, the section starts collapsed again.
 * @param expandableContent The content that will be shown when the section is expanded.
 * @param fixedContent The fixed content that will always be shown.
 */
@Composable
fun animatedExpandable(
    key: Any? = null,
    expandableContent: @Composable () -> Unit,
    fixedContent: @Composable () -> Unit
) {
    // A new key discards the toggle and restarts collapsed. Plain remember loses the state once
    // this leaves composition.
    val expandedState = remember(key1 = key) { mutableStateOf(false) }
    // The whole column is clickable, so tapping the expanded content also collapses it.
    Column(
        Modifier
            .clickable { expandedState.value = !expandedState.value },
    ) {
        fixedContent()
        AnimatedVisibility(
            visible = expandedState.value,
        ) {
            expandableContent()
        }
    }
}

/**
 * Composable function for creating an animated expandable section.
 *
 * @param key Passed on as the key of [animatedExpandable].
 * @param fixedContent The fixed content that will always be shown.
 * @param expandableContent The content that will be shown when the section is expanded.
 */
@Composable
fun fixedExpandable(
    key: Int,
    fixedContent: @Composable () -> Unit,
    expandableContent: @Composable () -> Unit,
) {
    // The parameter order differs from animatedExpandable; named arguments keep each lambda in its
    // slot.
    animatedExpandable(
        key = key, expandableContent = expandableContent, fixedContent = { fixedContent() },
    )
}
