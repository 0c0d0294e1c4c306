/*
 * Creates a RemindersViewModel from the application and parent view model; RemindersNavContent
 * hands it to ViewModelFactory.
 */
package reminders

import android.app.Application
import app.startup2.MainActivityViewModel

internal class ViewModelInit(
    private val application: Application,
    private val parentViewModel: MainActivityViewModel,
) : Function0<RemindersViewModel> {
    override fun invoke(): RemindersViewModel {
        return RemindersViewModel(application, parentViewModel)
    }
}
