/*
 * Checks two behaviours of BaseActivity under Robolectric. A launcher registered with
 * RequestPermissionContract must hand every permission answer to its callback, and a view model
 * taken from the activity must be cleared when the activity is destroyed. The permission test
 * reads the request the shadow activity recorded and feeds answers back through
 * onRequestPermissionsResult. The model test walks the activity controller through its lifecycle.
 */
package activity

import android.Manifest
import android.content.pm.PackageManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import contracts.RequestPermissionContract
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseActivityTest {

    /**
     * The launcher is registered in a property initializer, so registration happens while the
     * activity is constructed, before the controller creates it; results collects each Boolean the
     * contract yields, in order.
     */
    class PermissionActivity : BaseActivity() {
        val results = mutableListOf<Boolean>()
        val launcher = registerForResult({ results += it }, RequestPermissionContract())
    }

    /**
     * Records onCleared so the test can see that the activity's ViewModelStore was cleared.
     */
    class Model : ViewModel() {
        var cleared = false
        override fun onCleared() { cleared = true }
    }

    @Test
    fun permissionRequestsAreAnsweredThroughTheContract() {
        // setup() takes the activity through create, start and resume, so the launcher can be
        // launched at once.
        val activity = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        val permission = Manifest.permission.ACCESS_FINE_LOCATION

        activity.launcher.launch(permission)
        // The request code the shadow recorded is the one the answers below must carry to reach
        // this launcher.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(permission), request.requestedPermissions.toList())
        // Three answers arrive for the same request code: denied, cancelled with empty arrays, and
        // granted.
        activity.onRequestPermissionsResult(request.requestCode, arrayOf(permission), intArrayOf(PackageManager.PERMISSION_DENIED))
        // A cancelled request comes back with no grant results.
        activity.onRequestPermissionsResult(request.requestCode, emptyArray(), intArrayOf())
        activity.onRequestPermissionsResult(request.requestCode, arrayOf(permission), intArrayOf(PackageManager.PERMISSION_GRANTED))

        // Once granted, the answer comes without asking again.
        shadowOf(activity.application).grantPermissions(permission)
        activity.launcher.launch(permission)
        // assertSame shows the second launch made no new request.
        assertSame(request, shadowOf(activity).lastRequestedPermission)
        // Traced: denied gives false, cancelled gives false, granted gives true, and the already
        // granted launch gives true.
        assertEquals(listOf(false, false, true, true), activity.results)
    }

    @Test
    fun viewModelsLiveAsLongAsTheActivity() {
        val controller = Robolectric.buildActivity(BaseActivity::class.java).setup()
        // ViewModelProvider.create(owner) scopes the model to the activity's ViewModelStore.
        val model = ViewModelProvider.create(controller.get()).get(Model::class)
        assertEquals(Lifecycle.State.RESUMED, controller.get().lifecycle.currentState)

        // A destroy with no configuration change clears the store, which calls onCleared.
        controller.pause().stop().destroy()
        assertEquals(Lifecycle.State.DESTROYED, controller.get().lifecycle.currentState)
        assertTrue(model.cleared)
    }
}
