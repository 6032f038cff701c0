/*
 * Deletes all suggestions with no type filter, emitting loading first and then data(true) or an
 * error state once the repository call ends.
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
class RemoveAllSuggestionsUseCase(private val repository: ISuggestionRepository): BaseUseCase() {

    private fun deleteSuggestions(): Observable<State<Boolean>>  =
        repository.deleteAllSuggestions().toSingle {
            // Errors are folded into the stream as a State item, so subscribers receive no onError
            // from the delete.
            State.data(true)
        }.onErrorReturn { error ->
            State.error(error)
        }.toObservable()


    fun execute(): Observable<State<Boolean>>  =
        Observable.concat(
            Observable.just(State.loading()),
            deleteSuggestions()
        )
}
