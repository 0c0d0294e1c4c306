package app.loading

import androidx.compose.runtime.Composable
import loading2.LoadingBannerHost
import loading2.LoadingViewModel

/** The app-wide loading overlay: the banner that the loading state shows, if any. */
@Composable
fun LoadingStateView(state: LoadingViewModel) = LoadingBannerHost(state)
