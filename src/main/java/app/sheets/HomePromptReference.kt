package app.sheets

import home.prompt.GetHomePromptContext
import home.prompt.HomePromptState
import home.prompt.getHomePrompt

/**
 * Fetches the home prompt state with a default context.
 */
internal object HomePromptReference : suspend () -> HomePromptState? {
    /**
     * A new GetHomePromptContext is built for every call and never reused.
     */
    override suspend operator fun invoke() = getHomePrompt(GetHomePromptContext())
}
