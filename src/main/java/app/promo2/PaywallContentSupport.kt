package app.promo2

import app.presentation.content.ErrorAction
import app.presentation.content.ErrorContent
import plugin.adapter.RemoteConfigPluginAdapter

/**
 * The paywall's errors as its content builder writes them: the text of the retry button is the
 * one every error notification shows, so only the body and the action are kept.
 */
internal fun ErrorContent(body: String, actionButton: String, action: ErrorAction = ErrorAction.None) =
    ErrorContent(message = body, errorAction = action)

/** A remote-config text, or null when the key has none. */
internal fun RemoteConfigPluginAdapter.getReviewValue(key: String): String? = getString(key).ifEmpty { null }

/** Whether a remote-config text is missing or blank. */
internal fun String?.isBlankOrEmpty(): Boolean = isNullOrBlank()
