/*
 * Opens the ticket detail screen for a seed ticket id through TicketDetailActivity.start and waits
 * for its name. It then presses the action button and follows the started intent to the options
 * screen, which must list two options sent by the server.
 */
package br.com.drarerio.features.ticket.activity

import android.view.View
import br.com.drarerio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.Screens
import testing.ServerApp
import testing.chooseStore

@RunWith(RobolectricTestRunner::class)
class TicketDetailActivityTest {

    @Test
    fun aSeedTicketShowsItsNameAndOptions() {
        val server = ServerApp.start()
        try {
            chooseStore()
            val app = RuntimeEnvironment.getApplication()
            // start is given the application context, so the intent it starts is read from the
            // application's shadow rather than from an activity's.
            TicketDetailActivity.start(app, "TKT-1-701")
            val intent = shadowOf(app).nextStartedActivity
            val activity = Robolectric.buildActivity(TicketDetailActivity::class.java, intent).setup().get()

            // waitForText polls, because the ticket loads from the server after setup.
            assertTrue(Screens.texts(activity).toString(), Screens.waitForText(activity, "Bondinho Pão de Açúcar"))
            activity.findViewById<View>(R.id.ticket_action_button).performClick()
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(TicketOptionsActivity::class.java.name, next.component?.className)
            val options = Robolectric.buildActivity(TicketOptionsActivity::class.java, next).setup().get()
            assertTrue(Screens.texts(options).toString(), Screens.waitForText(options, "Ingresso regular"))
            assertTrue(Screens.texts(options).toString(), Screens.waitForText(options, "Ingresso com guia"))
        } finally {
            server.stop()
        }
    }
}
