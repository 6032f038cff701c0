/*
 * Opens ProfileActivity at the personal-data option and waits for the form to show the seed user's
 * first name. It then edits the last name, picks the state again and saves. The saved value is
 * read back by signing in again and taking the last name from the returned user.
 */
package br.com.drarerio.features.profile.fragment

import android.content.Intent
import android.widget.EditText
import android.widget.Spinner
import app.constants.AccountMenuOption
import br.com.drarerio.R
import br.com.drarerio.features.profile.activity.ProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.ServerApp
import testing.await
import testing.shownViews
import testing.signInSeedUser
import testing.textViews

/** The profile's "personal data" entry shows the user's data and saves an edit at the server. */
@RunWith(RobolectricTestRunner::class)
class EditUserProfileFragmentTest {
    private val server = ServerApp.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun anEditedLastNameIsSaved() {
        signInSeedUser()
        val intent = Intent(RuntimeEnvironment.getApplication(), ProfileActivity::class.java)
            .putExtra("extra.suggestion.type", AccountMenuOption.EDIT_USER_DATA)
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        val screen = activity.window.decorView
        // Gives null while the field is not shown, so it is wrapped in await or unwrapped with !!
        // only once the form is known to be up.
        fun field(id: Int) = screen.shownViews().firstOrNull { it.id == id } as EditText?

        await { field(R.id.etFirstName)?.takeIf { it.text.toString() == "Ana" } }
        field(R.id.etLastName)!!.setText("Souza Lima")
        // The seed keeps Ana's state as "RJ" while the form lists state names, so she picks it again.
        val states = await { screen.shownViews().firstOrNull { it.id == R.id.spState } as Spinner? }
        // Scans the spinner's adapter positions for the label and waits until it is there, so
        // setSelection always gets a real index.
        states.setSelection(await { (0 until states.count).firstOrNull { states.getItemAtPosition(it) == "Rio de Janeiro" } })
        screen.shownViews().first { it.id == R.id.btSaveForm }.performClick()

        await { screen.textViews(activity.getString(R.string.user_update_success)).firstOrNull() }
        assertEquals("Souza Lima", signInSeedUser().lastName)
    }
}
