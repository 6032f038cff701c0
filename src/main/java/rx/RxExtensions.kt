package rx

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/** Disposes the subscription when the owner is destroyed. */
fun <T : Disposable> T.bindTo(owner: LifecycleOwner): T {
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            dispose()
        }
    })
    return this
}

/** Adds the subscription to the container that disposes it. */
fun Disposable.isDisposedBy(disposables: CompositeDisposable) {
    disposables.add(this)
}
