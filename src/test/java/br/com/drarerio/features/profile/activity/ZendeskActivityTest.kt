package br.com.drarerio.features.profile.activity

import android.app.Activity
import android.view.View
import android.widget.EditText
import app.util.SupportHelper
import br.com.drarerio.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ServerApp
import testing.signInSeedUser
import zendesk.messaging.MessagingActivity

/** The support chat's pre-chat form, opened as the help links open it, goes on to the chat with the visitor's message. */
@RunWith(RobolectricTestRunner::class)
class ZendeskActivityTest {
    private val server = ServerApp.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun thePreChatFormGoesOnToTheChat() {
        signInSeedUser()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        SupportHelper.openChatOrFallback(caller)
        val form = Robolectric.buildActivity(ZendeskActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()

        // Name and e-mail come filled in for the signed-in user.
        form.findViewById<EditText>(R.id.etPhone).setText("21987654321")
        form.findViewById<EditText>(R.id.etMessage).setText("Quero remarcar meu pacote")
        form.findViewById<View>(R.id.btContinue).performClick()

        assertEquals(MessagingActivity::class.java.name, shadowOf(form).nextStartedActivity.component?.className)
        assertTrue(form.isFinishing)
    }
}
