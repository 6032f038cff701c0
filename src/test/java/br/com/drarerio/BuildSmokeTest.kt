/*
 * Starts a small activity under the app's AppTheme and checks that a Material card view built in
 * it sits in its layout. It also checks that the card's corner radius comes from the Material
 * library's dimension resource.
 */
package br.com.drarerio

import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.R as MaterialR
import com.google.android.material.card.MaterialCardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The AAR classes and the aapt-built resources load: a Material view inflates under the app's theme. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuildSmokeTest {

    class ThemedActivity : AppCompatActivity() {
        lateinit var card: MaterialCardView

        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate because AppCompat reads theme attributes
            // while the activity is being created. The card built below reads its styling from
            // that theme.
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            card = MaterialCardView(this)
            setContentView(ConstraintLayout(this).apply { addView(card) })
        }
    }

    @Test
    fun materialCardInflatesUnderAppTheme() {
        val activity = Robolectric.buildActivity(ThemedActivity::class.java).setup().get()
        assertEquals("br.com.drarerio", activity.packageName)
        assertTrue(activity.card.parent is ConstraintLayout)
        // A delta of 0f demands the exact value, so the card's default radius must equal the
        // library dimension.
        assertEquals(
            activity.resources.getDimension(MaterialR.dimen.mtrl_card_corner_radius),
            activity.card.radius,
            0f
        )
    }
}
