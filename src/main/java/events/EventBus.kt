/*
 * Acts as a process-wide publish/subscribe hub. post pushes any object into one shared subject
 * that listeners subscribe to, and register groups each subscriber's Disposables so unregister can
 * dispose them together.
 */
package events

import io.reactivex.rxjava3.disposables.CompositeDisposable as a_2
import io.reactivex.rxjava3.disposables.Disposable as b_2
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject as d_2
import timber.log.Timber

object EventBus {
    private val TAG = EventBus::class.java.simpleName
    private val subscriberMap: HashMap<Any, a_2> by lazy { hashMapOf() }
    /**
     * Serialized so that onNext calls from several threads are delivered one at a time. As a
     * PublishSubject it replays nothing to late subscribers.
     */
    val subject: d_2<Any> = PublishSubject.create<Any>().toSerialized()

    /**
     * All three accessors return the same subject.
     */
    fun listen() = subject
    fun events() = subject
    fun observe() = subject

    fun register(subscriber: Any, listener: b_2) {
        val disposables = subscriberMap[subscriber] ?: a_2()
        disposables.add(listener)
        subscriberMap[subscriber] = disposables
    }

    fun post(event: Any) {
        subject.onNext(event)
    }

    fun unregister(subscriber: Any) {
        subscriberMap[subscriber]?.let {
            it.dispose()
            subscriberMap.remove(subscriber)
        } ?: run {
            Timber.tag(TAG).w("Trying to unregister subscriber that wasn't registered")
        }
    }
}
