/*
 * Checks that an error State built from the first Error constant reports isError.
 */
package hurb.com.domain.base

import org.junit.Assert.assertTrue
import org.junit.Test

class StateTest {
    @Test
    fun errorStateKeepsItsType() {
        val state = State.error<String>(Error.values().first())
        assertTrue(state.isError())
    }
}
