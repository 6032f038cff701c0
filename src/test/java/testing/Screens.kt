package testing

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import hurb.com.domain.authentication.model.User
import hurb.com.domain.authentication.usecase.LoginUseCase
import hurb.com.domain.base.State
import hurb.com.domain.storeContent.usecase.GetStoreContentUseCase
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Shadows.shadowOf

/**
 * Signs the seed user in through the app's own login use case, as the login screen does, after
 * choosing the Brazilian store through the app's store-content use case, as the start screen does.
 */
fun signInSeedUser(email: String = "ana.souza@example.com", password: String = "Viagem2024"): User {
    getKoin().get<GetStoreContentUseCase>().execute("br", "pt", "BRL").blockingLast() as State.Data<*>
    return (getKoin().get<LoginUseCase>().execute(email, password).blockingLast() as State.Data<*>).data as User
}

/** Runs the main looper until [read] gives an answer (network and Rx answers arrive from other threads). */
fun <T> await(read: () -> T?): T {
    repeat(1000) {
        shadowOf(Looper.getMainLooper()).idle()
        read()?.let { return it }
        Thread.sleep(10)
    }
    throw AssertionError("no answer")
}

/** The shown views under this one, depth first. */
fun View.shownViews(): List<View> = if (!isShown) emptyList() else
    listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).shownViews() } } ?: emptyList())

/** The shown text views whose text contains [text]. */
fun View.textViews(text: String): List<TextView> = shownViews().filterIsInstance<TextView>().filter { it.text?.contains(text) == true }

/** The list row (child of a RecyclerView) holding a shown text containing [text], if any. */
fun View.rowWith(text: String): View? = textViews(text).firstNotNullOfOrNull { v ->
    generateSequence(v as View) { it.parent as? View }.firstOrNull { it.parent is RecyclerView }
}
