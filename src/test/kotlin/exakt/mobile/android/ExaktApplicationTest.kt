/*
 * With the "de" qualifier, Robolectric starts the application class from the manifest, which must
 * be ExaktApplication. The graph that application builds must hold the German strings object
 * itself.
 */
package exakt.mobile.android

import app.localization.GermanStrings
import app.session.AppSupport
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "de")
class ExaktApplicationTest {

    @Test
    fun startBuildsTheGraphWithTheStringsOfTheSettingsLanguage() {
        assertTrue(RuntimeEnvironment.getApplication() is ExaktApplication)
        // assertSame checks identity, not equality.
        assertSame(GermanStrings.strings, AppSupport.graph.localizedStrings)
    }
}
