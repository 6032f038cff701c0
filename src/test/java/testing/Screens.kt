package testing

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import br.com.drarerio.R
import br.com.drarerio.features.KotlinMainActivity
import hurb.com.domain.authentication.model.User
import hurb.com.domain.authentication.usecase.LoginUseCase
import hurb.com.domain.base.State
import hurb.com.domain.storeContent.usecase.GetStoreContentUseCase
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Reads what a launched screen shows, idling the main looper while its network calls finish. */
object Screens {

    /** Idles the main looper until [condition] holds or [timeoutMs] passes; returns the last result. */
    fun waitUntil(timeoutMs: Long = 20_000, condition: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            if (System.currentTimeMillis() > deadline) return false
            Thread.sleep(50)
        }
    }

    /** Texts of the shown text views under [root]. */
    fun texts(root: View): List<String> = when {
        !root.isShown -> emptyList()
        root is TextView -> listOf(root.text.toString())
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** Waits until some shown text of [activity] contains [text]. */
    fun waitForText(activity: Activity, text: String, timeoutMs: Long = 20_000): Boolean =
        waitUntil(timeoutMs) { texts(activity).any { it.contains(text) } }
}

/** Fetches the app config and the Brazil store's content the way the splash and store choice do. */
fun chooseStore(storeId: String = "br", language: String = "pt", currency: String = "BRL") {
    val koin = org.koin.core.context.GlobalContext.get()
    val config = koin.get<appconfig.StoreSelectionViewModel>()
    config.fetchAppConfig("pt-BR")
    Screens.waitUntil { config.appConfigLiveData.value != null || config.errorLiveData.value != null }
    val store = koin.get<appconfig.StoreContentViewModel>()
    store.loadStoreContent(storeId, language, currency)
    check(Screens.waitUntil { store.storeContentLiveData.value != null || store.errorLiveData.value != null }) { "no store content" }
    check(store.errorLiveData.value == null) { "store content failed: ${store.errorLiveData.value}" }
}

/** Clicks the shown text view under this view whose text is [text], or its nearest clickable parent. */
fun View.clickText(text: String) {
    fun find(v: View): View? = when {
        !v.isShown -> null
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    var view: View? = find(this) ?: error("no shown text \"$text\" in ${Screens.texts(this)}")
    while (view != null && !view.isClickable) view = view.parent as? View
    checkNotNull(view) { "nothing clickable holds \"$text\"" }.performClick()
}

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
    repeat(3000) {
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

/** Clicks [view] and runs what the click posted on the main looper. */
fun click(view: View?) {
    view!!.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Opens the main screen as the splash leaves it and passes the first-start location step, the permission denied. */
fun openMainScreen(): KotlinMainActivity {
    val intent = Intent(RuntimeEnvironment.getApplication(), KotlinMainActivity::class.java)
    val main = Robolectric.buildActivity(KotlinMainActivity::class.java, intent).setup().get()
    (main.supportFragmentManager.findFragmentByTag("OnBoarding") as? DialogFragment)?.let { onBoarding ->
        onBoarding.requireView().findViewById<View>(R.id.goButton).performClick()
        val asked = shadowOf(main).lastRequestedPermission
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
    }
    return main
}
