package com.google.android.gms.internal.measurement

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch

/** The app's click wrappers that the shrinker gathered here: [a] runs a suspending action on the screen's scope. */
object Z1_2 {
    @Composable
    fun a(action: suspend () -> Unit): () -> Unit {
        val scope = rememberCoroutineScope()
        return { scope.launch { action() } }
    }
}
