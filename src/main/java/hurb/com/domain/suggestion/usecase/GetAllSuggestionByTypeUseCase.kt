/*
 * Loads all suggestions of one type from the repository and reports the outcome as State items:
 * execute emits loading first, then the data or error state built by getSuggestionList.
 */
package hurb.com.domain.suggestion.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.suggestion.ISuggestionRepository
import hurb.com.domain.suggestion.model.GenericSuggestion
import io.reactivex.rxjava3.core.Observable

/**
 * @param repository Suggestion Repository [ISuggestionRepository]
 *
 * @return List<GenericSuggestion> [State]
 *
 */
class GetAllSuggestionByTypeUseCase(private val repository: ISuggestionRepository): BaseUseCase() {

    private fun getSuggestionList(
        suggestionType: String,
        breakFridayList: List<String>
    ): Observable<State<List<GenericSuggestion?>>> {
        // onErrorReturn turns a repository failure into an ordinary State item, so the stream
        // completes normally instead of ending in onError; toObservable lets concat in execute
        // join it after the loading item.
        return repository.getAllSuggestionByType(suggestionType, breakFridayList).map { list ->
            State.data<List<GenericSuggestion?>>(list)
        }.onErrorReturn { error ->
            // Typed errors keep their type; anything else becomes a generic error state
            (error as? BaseThrowable)?.let { throwable -> State.error(throwable.type, throwable) }
                ?: State.error(error)
        }.toObservable()
    }

    /**
     * concat subscribes to the result only after the loading item is out, so loading always comes
     * first.
     */
    fun execute(
        suggestionType: String,
        breakFridayList: List<String>
    ): Observable<State<List<GenericSuggestion?>>> =
        Observable.concat(
            Observable.just(State.loading()),
            getSuggestionList(suggestionType, breakFridayList)
        )
}
