/*
 * Inserts one suggestion and reports it as State items: execute emits loading, then data(true)
 * when the repository call completes or an error state when it fails.
 */
package hurb.com.domain.suggestion.usecase

import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.suggestion.ISuggestionRepository
import hurb.com.domain.suggestion.model.GenericSuggestion
import io.reactivex.rxjava3.core.Observable

/**
 * @param repository Suggestion Repository [ISuggestionRepository]
 *
 * @return Boolean [State]
 *
 */
class InsertSuggestionUseCase(private val repository: ISuggestionRepository): BaseUseCase() {

    private fun insertSuggestion(suggestion: GenericSuggestion): Observable<State<Boolean>>  =
         repository.insertSuggestion(suggestion).toSingle {
             // No false is ever emitted: success yields true, and every error, BaseThrowable or
             // not, becomes a plain untyped error state.
             State.data(true)
        }.onErrorReturn { error ->
             State.error(error)
        }.toObservable()

    fun execute(suggestion: GenericSuggestion): Observable<State<Boolean>>  =
        Observable.concat(
            Observable.just(State.loading()),
            insertSuggestion(suggestion)
        )
}
