package app.ui.empty

import androidx.compose.runtime.Composable
import app.celebration.CelebrationContent
import subscription2.SubscriptionPurchasedContent

/** The plan-created celebration: its texts under the confetti, its button closing it. */
@Composable
fun EmptyState(content: CelebrationContent, onDismiss: () -> Unit) = EmptyState(
    SubscriptionPurchasedContent(header = content.header, title = content.title, description = content.description, ctaLabel = content.ctaLabel),
    onCtaClicked = onDismiss,
)
