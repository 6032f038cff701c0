/*
 * Checks how a two-period cancellation timeline is drawn. A period whose first value is true gets
 * a check icon. The first row has no line above it and the last has no line below it. An
 * explanation view appears only when the period has an explanation.
 */
package app.profile.ui

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import br.com.drarerio.R
import hurb.com.domain.profile.model.Timeline
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CancellationTimelineAdapterTest {

    @Test
    fun elapsedPeriodsAreCheckedAndTheEndsHaveNoOuterLine() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        activity.setTheme(R.style.AppTheme)
        val adapter = CancellationTimelineAdapter(
            activity,
            listOf(
                Timeline(true, null, "Free", null, null, "Until 10/01"),
                Timeline(false, null, "Fine", "50%", null, "After 10/01")
            )
        )
        val parent = FrameLayout(activity)
        // Each holder is created and bound on its own; position 0 is the first period and position
        // 1 is the last.
        val first = adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, 0) }
        val last = adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, 1) }

        assertEquals(View.VISIBLE, first.checkIcon.visibility)
        assertEquals(View.INVISIBLE, first.firstLine.visibility)
        assertEquals(View.VISIBLE, first.secondFilledLine.visibility)
        // The first period has no explanation (null), so the view is GONE and takes no space.
        assertEquals(View.GONE, first.explanationView.visibility)

        // The second period's first value is false, so its check icon is hidden as INVISIBLE
        // rather than GONE.
        assertEquals(View.INVISIBLE, last.checkIcon.visibility)
        assertEquals(View.VISIBLE, last.firstLine.visibility)
        // As the last row, it has no line below it.
        assertEquals(View.INVISIBLE, last.secondLine.visibility)
        // The explanation text is the fourth Timeline value, "50%".
        assertEquals("50%", last.explanationView.text.toString())
    }
}
