/*
 * requestPermission gives a fresh PublishSubject to a RequestFragment, adds the fragment
 * synchronously, and returns the subject limited to one item. The fragment launches the system
 * request in onCreate. Its result callback emits the answer and removes the fragment.
 */
package permissions

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Asks for one runtime permission and emits once whether it is granted. A permission already held
 * is answered at once; otherwise a headless fragment runs the system request.
 */
class PermissionRequester(private val activity: FragmentActivity) {

    fun requestPermission(permission: String): Observable<Boolean> {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return Observable.just(true)
        }
        val result = PublishSubject.create<Boolean>()
        val fragment = RequestFragment().also {
            it.permission = permission
            it.result = result
        }
        // commitNow runs the fragment's onCreate, and with it the launch, before this method
        // returns. The subject is hot, so a caller that subscribes after the answer arrives gets
        // nothing.
        activity.supportFragmentManager.beginTransaction().add(fragment, TAG).commitNow()
        return result.take(1)
    }

    fun request(permission: String): Observable<Boolean> = requestPermission(permission)

    class RequestFragment : Fragment() {
        var permission: String = ""
        var result: PublishSubject<Boolean>? = null

        // The launcher is registered in a property initializer because registerForActivityResult
        // must be called before the fragment is created.
        private val launcher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            result?.onNext(granted)
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            launcher.launch(permission)
        }
    }

    private companion object {
        const val TAG = "PermissionRequester"
    }
}
