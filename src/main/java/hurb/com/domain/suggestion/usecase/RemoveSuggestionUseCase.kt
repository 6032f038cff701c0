/*
 * Deletes one suggestion by its id, emitting loading and then data(true) on completion or an error
 * state on failure.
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
class RemoveSuggestionUseCase(private val repository: ISuggestionRepository): BaseUseCase() {

    private fun removeSuggestion(suggestionId: Int): Observable<State<Boolean>>  =
         repository.deleteSuggestionById(suggestionId).toSingle {
             // true says only that the repository call completed; whether any suggestion matched
             // the id is not checked here.
             State.data(true)
        }.onErrorReturn { error ->
             State.error(error)
        }.toObservable()

    fun execute(suggestionId: Int): Observable<State<Boolean>>  =
        Observable.concat(
            Observable.just(State.loading()),
            removeSuggestion(suggestionId)
        )
}
