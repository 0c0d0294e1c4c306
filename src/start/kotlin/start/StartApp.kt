package start

import content.SetContentTest
import content.Screen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w411dp-h891dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(SetContentTest.CounterActivity::class.java).setup().get()
        val screen = Screen(activity)
        screen.save(File("target/screens/first-frame.png"))
        screen.settle(quietMillis = 1000)
        screen.save(File("target/screens/start.png"))
        println("Screen: ${screen.texts()}")
    }
}
