/*
 * Updates one suggestion through the repository and reports it as State items: loading first, then
 * data(true) when the update completes or an error state when it fails.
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
class UpdateSuggestionUseCase(private val repository: ISuggestionRepository): BaseUseCase() {

    private fun updateSuggestion(suggestion: GenericSuggestion): Observable<State<Boolean>>  =
         repository.updateSuggestion(suggestion).toSingle {
             // Unlike the fetch use cases, no BaseThrowable check is made here, so every failure
             // becomes an untyped error state.
             State.data(true)
        }.onErrorReturn { error ->
             State.error(error)
        }.toObservable()

    fun execute(suggestion: GenericSuggestion): Observable<State<Boolean>>  =
        Observable.concat(
            Observable.just(State.loading()),
            updateSuggestion(suggestion)
        )
}
