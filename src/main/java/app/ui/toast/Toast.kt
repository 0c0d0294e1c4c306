package app.ui.toast

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/** A short toast with [message], made once for the screen; show() shows it. */
@Composable
fun rememberToast(message: String): Toast {
    val context = LocalContext.current
    return remember(message) { Toast.makeText(context, message, Toast.LENGTH_SHORT) }
}
