package app.loadcontent

import app.backend.BackendContext
import app.session.AppSupport
import kotlinx.coroutines.coroutineScope

// Built on each use, from the graph and the backend setting in force.
internal val backend get() = BackendContext()

internal suspend fun loadPlansLite(context: LoadContentContext) {
    for (plan in context.fetchPlansLite()) {
        context.planLiteCache.put(plan, plan.id)
    }
}

suspend fun loadContent(context: LoadContentContext = LoadContentContext()) = with(context) {
    val loadTrace = AppSupport.getGraph().performance.startTrace("load_content")
    loadTrace.start()
    // coroutineScope returns only after every child coroutine started in it finishes, so the trace
    // stops after the whole load.
    coroutineScope {
        val planId = context.getSelectedPlan()
        // Without a selected plan only the plan summaries are loaded
        if (planId == null) {
            loadPlansLite(context)
        } else {
            coroutineScope { loadPlansLiteAndSelectedPlan(context, planId) }
        }
    }

    loadTrace.stop()
}
