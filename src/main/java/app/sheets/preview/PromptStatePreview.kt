package app.sheets.preview

import home.prompt.HomePromptState

/** The prompt a preview of the home shows: none. */
object PromptStatePreview {
    val homePrompt: () -> HomePromptState? = { null }
}
