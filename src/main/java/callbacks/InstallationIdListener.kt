package callbacks

import app.debug.options.DebugOptionsViewModel
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** Shows the app installation's id in the debug options once it is known. */
internal class InstallationIdListener(private val viewModel: DebugOptionsViewModel) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (task.exception == null) viewModel.contentState.value = task.result
    }
}
