/*
 * Drives the app-review sheet through its three steps: "not now", a feedback reason with a
 * comment, then the closing step. It checks that the review use case answers true for a purchase
 * before the sheet opens and false after the sheet closes. Each step is found as the resumed child
 * fragment in the sheet's container.
 */
package br.com.drarerio.features.appReview.dialog

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import app.util.AppReviewHelper.showReviewDialog
import br.com.drarerio.R
import br.com.drarerio.features.appReview.fragment.FirstStepReviewFragment
import br.com.drarerio.features.appReview.fragment.SecondStepReviewFragment
import br.com.drarerio.features.appReview.fragment.ThirdStepReviewFragment
import hurb.com.domain.appReview.model.RateConfigs
import hurb.com.domain.appReview.usecase.ShouldShowRateUseCase
import hurb.com.domain.base.State
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import testing.Screens
import testing.ServerApp
import testing.await
import testing.chooseStore
import testing.clickText
import testing.openMainScreen

/** The app-review sheet as the home tab shows it: "not now" leads to the feedback reasons, then the thanks step; the choice holds the prompt back. */
@RunWith(RobolectricTestRunner::class)
class DialogReviewBottomSheetTest {
    /**
     * JUnit creates a new instance for each test, so each test starts its own server; tearDown
     * stops it after the test.
     */
    private val server = ServerApp.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun notNowLeadsThroughFeedbackAndHoldsThePromptBack() {
        chooseStore()
        // This precondition makes sure the false at the end comes from the choices in the sheet,
        // not from the starting state.
        assertTrue(shouldAskAfterPurchase())
        val main = openMainScreen()
        showReviewDialog(DialogReviewBottomSheet(), main)
        // The safe cast yields null while the tag is missing or holds another type, and await's
        // result is then used as non-null.
        val sheet = await { main.supportFragmentManager.findFragmentByTag("AppReviewDialog") as? DialogReviewBottomSheet }

        // First step: "not now".
        val first = await { step(sheet) as? FirstStepReviewFragment }
        first.requireView().findViewById<View>(R.id.tvReviewNo).performClick()

        // Second step: a reason picked (it enables sending) and a comment.
        val second = await { step(sheet) as? SecondStepReviewFragment }
        val send = second.requireView().findViewById<View>(R.id.btSendFeedbackReason)
        // Waits until the reason list shows the option's text, because clickText has nothing to
        // hit until the list is filled.
        await { second.requireView().findViewById<View>(R.id.rvFeedbackReason).takeIf { Screens.texts(it).contains("Usabilidade do app") } }
        second.requireView().clickText("Usabilidade do app")
        // Send becomes enabled only after a reason is picked, so the click at the end waits for
        // that state.
        await { send.takeIf { it.isEnabled } }
        second.requireView().findViewById<EditText>(R.id.etFeedbackReason).setText("Difícil achar minhas viagens")
        send.performClick()

        // Third step: closing ends the sheet.
        val third = await { step(sheet) as? ThirdStepReviewFragment }
        third.requireView().findViewById<View>(R.id.btReviewClose).performClick()
        // After the close click the sheet counts as closed once it is no longer added to its
        // manager.
        await { sheet.takeIf { !it.isAdded } }

        // "Not now" was saved: even after a purchase the prompt waits.
        assertFalse(shouldAskAfterPurchase())
    }

    /**
     * Returns the container's fragment only once it is resumed, so awaiting a cast to a step's
     * class waits until that step has replaced the previous one.
     */
    private fun step(sheet: DialogReviewBottomSheet): Fragment? =
        sheet.childFragmentManager.findFragmentById(R.id.flReview)?.takeIf { it.isResumed }

    private fun shouldAskAfterPurchase(): Boolean {
        // blockingLast waits for the stream to complete and takes its last State. The cast below
        // throws if that State is not Data or does not hold a Boolean.
        val answer = getKoin().get<ShouldShowRateUseCase>().execute(Calendar.getInstance(), RateConfigs.FeatureTypes.PURCHASE)
            .subscribeOn(Schedulers.io()).blockingLast()
        return (answer as State.Data<*>).data as Boolean
    }
}
