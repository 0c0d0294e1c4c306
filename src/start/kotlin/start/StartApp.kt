package start

import backend.BackendStandIn
import content.Screen
import content.grantInstallTimePermissions
import exakt.mobile.android.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * The start command, `mvn -Pstart test`: starts the app the way Android does. Robolectric makes
 * ExaktApplication from the manifest, the app's install-time permissions are granted, and
 * MainActivity is launched, with the stand-in backend server running on this machine and the app's
 * backend setting pointing at it; frames are drawn until the screen settles, and the first frame
 * and the settled screen are written to target/screens/.
 *
 * `-Dstart.taps="Get started|No|Start plan"` then taps those texts in turn, as a user would, writing
 * each settled screen to target/screens/tap-N.png and printing its texts; `-Dstart.again=true`
 * then starts the app a second time on what the first run stored (target/screens/again.png).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        grantInstallTimePermissions()
        val backend = BackendStandIn.start()
        try {
            val screen = Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
            screen.save(File("target/screens/first-frame.png"))
            screen.settle()
            screen.save(File("target/screens/start.png"))
            println("The app shows: ${screen.texts().joinToString(" | ")}")
            System.getProperty("start.taps").orEmpty().split("|").filter { it.isNotBlank() }.forEachIndexed { n, text ->
                screen.tapOn(text)
                screen.settle()
                screen.save(File("target/screens/tap-${n + 1}.png"))
                println("After tapping \"$text\" the app shows: ${screen.texts().joinToString(" | ")}")
            }
            if (System.getProperty("start.again") == "true") {
                val again = Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
                again.settle()
                again.save(File("target/screens/again.png"))
                println("Started again, the app shows: ${again.texts().joinToString(" | ")}")
            }
        } finally {
            backend.stop()
        }
    }
}
