/*
 * Deletes every suggestion of one type and reports it as State items: loading first, then
 * data(true) on completion or an error state on failure.
 */
package hurb.com.domain.suggestion.usecase

import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.suggestion.ISuggestionRepository
import io.reactivex.rxjava3.core.Observable

/**
 * @param repository Suggestion Repository [ISuggestionRepository]
 *
 * @return Boolean [State]
 *
 */
class RemoveAllSuggestionsByTypeUseCase(private val repository: ISuggestionRepository): BaseUseCase() {

    private fun deleteSuggestions(suggestionType: String): Observable<State<Boolean>>  =
        repository.deleteAllSuggestionsByType(suggestionType).toSingle {
            // The value is always true; failures, including BaseThrowable ones, go through
            // State.error without a type.
            State.data(true)
        }.onErrorReturn { error ->
            State.error(error)
        }.toObservable()


    fun execute(suggestionType: String): Observable<State<Boolean>>  =
        Observable.concat(
            Observable.just(State.loading()),
            deleteSuggestions(suggestionType)
        )
}
