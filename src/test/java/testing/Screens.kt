package testing

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
