/*
 * Checks that the application Robolectric creates is a DrareRioApplication. Starting it must leave
 * that same object reachable both as instance and through getAppContext().
 */
package br.com.drarerio

import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DrareRioApplicationTest {

    @Test
    fun startHoldsTheInstanceForItsStaticCallers() {
        val app = RuntimeEnvironment.getApplication() as DrareRioApplication
        assertSame(app, DrareRioApplication.instance)
        assertSame(app, DrareRioApplication.getAppContext())
    }
}
