/*
 * Turns the repository lookup into a stream of State values for callers. execute first emits a
 * loading state, then the lookup result mapped to a data state. A failure becomes an error state,
 * so the stream completes normally rather than ending with an error signal.
 */
package hurb.com.domain.storeContent.usecase

import hurb.com.domain.appconfig.model.StoreContentConfig
import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.storeContent.IStoreContentRepository
import io.reactivex.rxjava3.core.Observable

class GetStoreContentUseCase(private val repository: IStoreContentRepository) : BaseUseCase() {

    private fun getStoreContentByInformation(
        storeId: String,
        languageId: String,
        currencyId: String
    ): Observable<State<StoreContentConfig>> =
        repository.getStoreContentByInformation(storeId, languageId, currencyId)
            .map { State.data(it) }
            // Failures become an error state, keeping the type of a BaseThrowable
            .onErrorReturn {
                // A BaseThrowable keeps its type in the error state; if that typed factory returns
                // null, the elvis falls back to the untyped error.
                return@onErrorReturn when (it) {
                    is BaseThrowable -> State.error(it.type, it) ?: State.error(it)
                    else -> State.error(it)
                }
            }
            .toObservable()


    /**
     * concat subscribes to the lookup only after the loading item has been emitted, so subscribers
     * see loading before the data or error state.
     */
    fun execute(
        storeId: String,
        languageId: String,
        currencyId: String
    ) = Observable
        .concat<State<StoreContentConfig>>(
            Observable.just(State.loading()),
            getStoreContentByInformation(storeId, languageId, currencyId)
        )
}
