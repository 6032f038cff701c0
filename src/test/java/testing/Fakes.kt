package testing

import hurb.com.domain.util.ISchedulerProvider
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy

/** Runs a view model's subscriptions on the calling thread. */
val trampoline = object : ISchedulerProvider {
    override fun backgroundThread() = Schedulers.trampoline()
    override fun mainThread() = Schedulers.trampoline()
}

/** An implementation of [T] whose calls go to [answer] with the method name and arguments. */
inline fun <reified T> fake(crossinline answer: (String, List<Any?>) -> Any?): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        answer(method.name, args?.toList() ?: emptyList())
    } as T
