/*
 * Fetches the featured suggestion list for a request map as a Flow of State: onStart puts a
 * loading state ahead of whatever the repository flow yields, each upstream item is wrapped as
 * data, and an upstream exception ends the flow with one error state instead of being thrown to
 * the collector.
 */
package hurb.com.domain.suggestion.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.suggestion.ISuggestionRepository
import hurb.com.domain.suggestion.model.SuggestionList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class GetSuggestionFeaturedListUseCase(private val repository: ISuggestionRepository) :
    BaseUseCase() {

    private fun getSuggestionFeaturedList(mapRequest: HashMap<String, Any>): Flow<State<SuggestionList?>> {
        return repository.getSuggestionFeaturedList(mapRequest).map {
            State.data(it)
        }.catch {
            // Typed errors keep their type; anything else becomes a generic error state
            emit(
                (it as? BaseThrowable)?.let { throwable -> State.error(throwable.type, throwable) }
                    ?: State.error(it)
            )
        }
    }

    fun execute(mapRequest: HashMap<String, Any>): Flow<State<SuggestionList?>> {
        // catch sits upstream of onStart, so it handles only repository and map failures.
        return getSuggestionFeaturedList(mapRequest = mapRequest).onStart { emit(State.loading()) }
    }
}
