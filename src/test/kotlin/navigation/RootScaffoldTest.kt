/*
 * Renders RootScaffold in a bare activity with a real NavigatorImpl and checks the two overlays it
 * lays over screen content: confirm dialogs handed to Dialogs.observer() and sheets a screen shows
 * through showSheet. ScreenSheet is a SheetHolder backed by one mutable state, so a test opens the
 * sheet by setting that state and can then check that back clears it. Each test installs a fresh
 * test graph before building the activity.
 */
package navigation

import activity.BaseActivity
import android.os.Bundle
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.rememberNavController
import app.dialog.Dialogs
import app.graph.MemoryPreferences
import app.graph.installTestGraph
import app.navigation.NavigatorImpl
import app.notification2.ConfirmCancelDialogContent
import app.notification2.DialogAction
import app.sheet.showSheet
import app.startup2.MainActivityViewModel
import content.Screen
import content.setContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sheets.SheetHolder

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RootScaffoldTest {

    class RootActivity : BaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContent {
                val navController = rememberNavController()
                // remember keeps one navigator across recompositions, tied to the activity's
                // lifecycle.
                val navigator = remember { NavigatorImpl(navController, lifecycle) }
                RootScaffold(viewModel<MainActivityViewModel>(), navigator) {
                    Text("plan")
                    // Whatever string ScreenSheet currently holds is drawn as plain Text inside
                    // the sheet.
                    showSheet(ScreenSheet) { Text(it) }
                }
            }
        }
    }

    /** The sheet a screen asks to show, as screen states hold it. */
    object ScreenSheet : SheetHolder<String>() {
        /**
         * null means no sheet; any string shows a sheet with that text.
         */
        val sheet = mutableStateOf<String?>(null)
        override fun current() = sheet.value
        /**
         * The scaffold can empty the state through clear when the sheet closes, which the back
         * test checks.
         */
        override fun clear() { sheet.value = null }
    }

    @Test
    fun confirmDialogsHandedToTheAppShowOverTheContent() {
        installTestGraph(MemoryPreferences())
        val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        val screen = Screen(activity)
        screen.settle(quietMillis = 300)
        assertEquals(listOf("plan"), screen.texts())

        var left = false
        // The dialog is handed to the scaffold from outside the composition, as app code would
        // hand it.
        Dialogs.observer().onAttach(
            ConfirmCancelDialogContent("Leave the plan?", DialogAction.Confirm("Leave") { left = true }, DialogAction.Cancel("Stay") {})
        )
        screen.settle(quietMillis = 300)
        // Dialog texts follow the content: title, then Cancel before Confirm.
        assertEquals(listOf("plan", "Leave the plan?", "Stay", "Leave"), screen.texts())

        // The confirm button runs its action and, dismissing by default, hides the dialog.
        val leave = activity.scene!!.semanticsOwners.flatMap { it.getAllSemanticsNodes(mergingEnabled = true) }
            .first { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == "Leave" }.boundsInRoot.center
        // Taps the center of the Leave node's bounds in the root, found in the merged semantics
        // tree.
        screen.tap(leave.x, leave.y)
        screen.settle(quietMillis = 300)
        assertTrue(left)
        assertEquals(listOf("plan"), screen.texts())
    }

    @Test
    fun aScreensSheetShowsOverItAndBackClosesAndClearsIt() {
        installTestGraph(MemoryPreferences())
        val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        val screen = Screen(activity)
        screen.settle(quietMillis = 300)

        ScreenSheet.sheet.value = "Rest two days"
        screen.settle(quietMillis = 500)
        assertTrue("Rest two days" in screen.texts())

        // Back is taken by the open sheet: it closes and clears the sheet, and the activity keeps
        // running.
        activity.onBackPressed()
        screen.settle(quietMillis = 500)
        assertEquals(listOf("plan"), screen.texts())
        assertNull(ScreenSheet.sheet.value)
        assertFalse(activity.isFinishing)
    }
}
