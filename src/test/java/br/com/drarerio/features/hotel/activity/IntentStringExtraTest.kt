package br.com.drarerio.features.hotel.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IntentStringExtraTest {

    private fun activityWith(intent: Intent) = Robolectric.buildActivity(Activity::class.java, intent).get()

    @Test
    fun readsTheStringExtraOfTheStartingIntent() {
        val activity = activityWith(Intent().putExtra("br.com.drarerio.HOTEL_ID", "h-42"))
        assertEquals("h-42", IntentStringExtra(activity, "br.com.drarerio.HOTEL_ID")())
    }

    @Test(expected = NullPointerException::class)
    fun aMissingExtraThrows() {
        IntentStringExtra(activityWith(Intent()), "br.com.drarerio.HOTEL_ID")()
    }
}
