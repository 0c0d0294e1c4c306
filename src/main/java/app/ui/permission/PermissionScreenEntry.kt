package app.ui.permission

import androidx.compose.runtime.Composable

/** The upgrade info page as the upgrade flow calls it: granting leads on to the plans. */
object PermissionScreen {
    @Composable
    fun Screen(
        state: PermissionPresenter,
        onPermissionGranted: () -> Unit,
        onNotNowClicked: () -> Unit,
        onClose: (() -> Unit)? = null,
    ) = app.ui.permission.Screen(state, onPermissionGranted, onNotNowClicked, onClose)
}
