/*
 * Checks apiVersion: 1.18, 1.19 and 1.21 give v3, while 1.20 and 1.22 give v4.
 */
package app.backend

import org.junit.Assert.assertEquals
import org.junit.Test

class ApiVersionTest {
    @Test
    fun onlyTheListedContentVersionsUseV3() {
        assertEquals(listOf("v3", "v3", "v3", "v4", "v4"), listOf("1.18", "1.19", "1.21", "1.20", "1.22").map(::apiVersion))
    }
}
