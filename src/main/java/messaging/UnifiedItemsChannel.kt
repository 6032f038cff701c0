package messaging

import hurb.com.domain.search.model.UnifiedItemsList
import hurb.com.domain.search.model.UnifiedSearch
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Carries filtered results and the search that produced them from the filter screens back to the
 * results screen.
 */
object UnifiedItemsChannel {
    private val subject = PublishSubject.create<Pair<UnifiedItemsList?, UnifiedSearch>>().toSerialized()

    val messages: Observable<Pair<UnifiedItemsList?, UnifiedSearch>> get() = subject

    fun sendMessage(message: Pair<UnifiedItemsList?, UnifiedSearch>) = subject.onNext(message)

    fun publish(message: Pair<UnifiedItemsList?, UnifiedSearch>) = sendMessage(message)
}
