package events

import qt.d_2
import rs.a_2
import rs.b_2

object EventBus {
    private val TAG = EventBus::class.java.simpleName
    private val subscriberMap: HashMap<Any, a_2> by lazy { hashMapOf() }
    val subject: d_2<Any> = qt.b_2.h<Any>().f()

    fun register(subscriber: Any, listener: b_2) {
        // Listeners accumulate per subscriber: a repeat register adds to the existing a_2 instead
        // of replacing it.
        val disposables = subscriberMap[subscriber] ?: a_2()
        disposables.a(listener)
        subscriberMap[subscriber] = disposables
    }

    fun post(event: Any) {
        subject.onNext(event)
    }

    /**
     * Unregistering an unknown subscriber only logs and never throws.
     */
    fun unregister(subscriber: Any) {
        subscriberMap[subscriber]?.let {
            it.d()
            subscriberMap.remove(subscriber)
        } ?: run {
            uz.a_2.a.r(TAG).o("Trying to unregister subscriber that wasn't registered")
        }
    }
}
