package app.subscriptions.views

import androidx.compose.runtime.Composable

/** The paywall as its own screen shows it. */
@Composable
fun SubscriptionsView(
    presenter: PromoScreenModel,
    onBack: () -> Unit,
    onFinish: () -> Unit,
    onClose: () -> Unit,
    config: SubscriptionsViewConfig = SubscriptionsViewConfig(),
) = SubscriptionsView(presenter, onFinished = onFinish, onBackClicked = onBack, onSecondaryCtaClicked = onClose, config = config)
