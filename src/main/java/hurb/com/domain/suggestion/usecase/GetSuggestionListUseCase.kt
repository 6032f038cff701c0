/*
 * Loads a suggestion list for a type, request map and breakFridayList, and exposes it as State
 * items: execute emits loading, then the data or error state from getSuggestionList.
 */
package hurb.com.domain.suggestion.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.suggestion.ISuggestionRepository
import hurb.com.domain.suggestion.model.SuggestionList
import io.reactivex.rxjava3.core.Observable

/**
 * @param repository Suggestion Repository [ISuggestionRepository]
 *
 * @return SuggestionList [State]
 *
 */
class GetSuggestionListUseCase(private val repository: ISuggestionRepository): BaseUseCase() {

    private fun getSuggestionList(
        type: String,
        mapRequest: HashMap<String, Any>,
        breakFridayList: List<String>
    ): Observable<State<SuggestionList?>> {
        // Arguments go by name to the repository; a failure becomes an error State that keeps its
        // type when it is a BaseThrowable, so the Observable never ends with onError.
        return repository.getSuggestionList(type = type, mapRequest = mapRequest, breakFridayList = breakFridayList).map { suggestion ->
            State.data<SuggestionList?>(suggestion)
        }.onErrorReturn { error ->
            // Typed errors keep their type; anything else becomes a generic error state
            (error as? BaseThrowable)?.let { throwable -> State.error(throwable.type, throwable) }
                ?: State.error(error)
        }.toObservable()
    }

    fun execute(
        type: String,
        mapRequest: HashMap<String, Any>,
        breakFridayList: List<String>
    ): Observable<State<SuggestionList?>> {
        // The repository method is called here while the chain is built, but its result is
        // subscribed only after the loading item.
        return Observable.concat(
            Observable.just(State.loading()),
            getSuggestionList(type, mapRequest, breakFridayList)
        )
    }
}
