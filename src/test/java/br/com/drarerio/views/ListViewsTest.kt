/*
 * Builds custom list views directly on a bare AppCompatActivity under a plain Application, so no
 * app graph or server is involved. Each test drives one view through its public calls and checks
 * visibility, text or click routing. The views covered are PagedListLayout's feedback and retry,
 * PagerIndicator's page label, BottomResultView's two buttons and CustomView's description.
 */
package br.com.drarerio.views

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import br.com.drarerio.R
import br.com.drarerio.components.PagerIndicator
import br.com.pelnetia.pagedlist.view.PagedListLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The list chrome: the paged list's feedback, the pager's page number and the result bar's buttons.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListViewsTest {

    /**
     * The app theme is applied so the views inflate with their styled attributes.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get().apply {
        setTheme(R.style.AppTheme)
    }

    @Test
    fun pagedListFeedbackReplacesTheListUntilTryAgain() {
        val layout = PagedListLayout(activity)
        var retried = 0
        // With a retry action the refresh button is shown. The lambda counts its calls so that a
        // single click can be checked.
        layout.showFeedback(R.drawable.ic_check, R.string.verify_connection_label) { retried++ }
        assertTrue(layout.isFeedbackVisible)
        assertEquals(View.GONE, layout.recyclerView.visibility)

        val tryAgain = layout.findViewById<View>(br.com.pelnetia.pagedlist.R.id.refreshButton)
        assertEquals(View.VISIBLE, tryAgain.visibility)
        tryAgain.performClick()
        assertEquals(1, retried)
        // The retry click both runs the action and hides the feedback, bringing the list back.
        assertFalse(layout.isFeedbackVisible)
        assertEquals(View.VISIBLE, layout.recyclerView.visibility)

        // Without an action there is nothing to try again, and refreshing brings the list back.
        layout.showFeedback(R.drawable.ic_check, R.string.verify_connection_label, R.string.verify_connection_label)
        assertEquals(View.GONE, tryAgain.visibility)
        // Setting refreshing also hides the feedback, and the layout then reports loading.
        layout.isRefreshing = true
        assertFalse(layout.isFeedbackVisible)
        assertTrue(layout.isLoading())
    }

    @Test
    fun pagerIndicatorShowsThePageOfTheCount() {
        val pager = ViewPager(activity).apply {
            adapter = object : PagerAdapter() {
                // Three pages of empty views, so the pager can move to the last one.
                override fun getCount() = 3
                override fun isViewFromObject(view: View, obj: Any) = view === obj
                override fun instantiateItem(container: android.view.ViewGroup, position: Int): Any =
                    View(activity).also { container.addView(it) }
            }
        }
        val number = TextView(activity)
        val indicator = PagerIndicator(activity)
        // setup gets the same count of three before the pager is attached, so the label reads
        // position plus one over three; item 2 gives 3/3.
        indicator.setup(number, 3)
        indicator.setViewPager(pager)
        assertEquals("1/3", number.text.toString())
        pager.currentItem = 2
        assertEquals("3/3", number.text.toString())
    }

    @Test
    fun bottomResultBarRoutesClicksAndHidesTheDepartureButton() {
        val bar = BottomResultView(activity)
        val clicked = mutableListOf<Int>()
        // Index 0 routes to buttonFirst and index 1 to buttonLast, so clicking last then first
        // records 1 then 0.
        bar.setOnButtonClick({ clicked += 0 }, 0)
        bar.setOnButtonClick({ clicked += 1 }, 1)
        bar.buttonLast.performClick()
        bar.buttonFirst.performClick()
        assertEquals(listOf(1, 0), clicked)

        bar.showDepartureButton(false)
        assertEquals(View.GONE, bar.buttonFirst.visibility)
        // Filter activation marks only the last button.
        bar.setFilterActive(true)
        assertTrue(bar.buttonLast.isActivated)
        assertFalse(bar.buttonFirst.isActivated)
    }

    @Test
    fun voucherCardHidesABlankDescription() {
        val card = CustomView(activity)
        val description = card.findViewById<TextView>(R.id.tvDescription)
        // A title alone leaves the description blank, so it is hidden. Setting an email fills the
        // description and shows it.
        card.setContent("Title")
        assertEquals(View.GONE, description.visibility)
        card.setTexts(email = "guest@example.com")
        assertEquals(View.VISIBLE, description.visibility)
        assertTrue(description.text.contains("guest@example.com"))
    }
}
