/*
 * Checks how the installed version is ranked against a minimum version and a list of blocked
 * versions, giving "force", "optional" or "none".
 */
package app.helpers

import br.com.drarerio.model.UpdateAppModel
import org.junit.Assert.assertEquals
import org.junit.Test

class UpdateCheckerTest {
    /**
     * Wraps the minimum and the blocked list in UpdateAppModel; the list defaults to empty.
     */
    private fun check(version: String, minimum: String, bricked: List<String> = emptyList()) =
        UpdateChecker.checkUpdateType(version, UpdateAppModel(minimum, bricked))

    @Test
    fun lowerMajorOrMinorForcesTheUpdate() {
        assertEquals("force", check("3.1.9", "3.2.0"))
        assertEquals("force", check("2.9.0", "3.0.0"))
    }

    @Test
    fun lowerPatchOnlySuggestsItAndASuffixIsCut() {
        // The "-beta" suffix is cut before comparing, so 3.2.4 is one patch below 3.2.5.
        assertEquals("optional", check("3.2.4-beta", "3.2.5"))
        assertEquals("none", check("3.2.5", "3.2.5"))
        assertEquals("none", check("3.3.0", "3.2.5"))
    }

    @Test
    fun aBrickedVersionForcesEvenAboveTheMinimum() {
        assertEquals("force", check("4.0.1", "3.2.0", listOf("4.0.1")))
    }
}
