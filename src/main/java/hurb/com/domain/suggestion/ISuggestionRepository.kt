/*
 * Defines access to search suggestions. Lists are fetched by type or as a featured list, and
 * single suggestions are inserted or updated. Deletion works by id, by type or for all of them.
 * Every call but the featured list uses RxJava Single or Completable types, while the featured
 * list is a coroutine Flow that can emit more than once.
 */
package hurb.com.domain.suggestion

import hurb.com.domain.suggestion.model.GenericSuggestion
import hurb.com.domain.suggestion.model.SuggestionList
import kotlinx.coroutines.flow.Flow
import java.util.HashMap
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Completable

interface ISuggestionRepository {

    fun getSuggestionList(type: String, mapRequest: HashMap<String, Any>, breakFridayList: List<String>): Single<SuggestionList>

    fun getSuggestionFeaturedList(mapRequest: HashMap<String, Any>): Flow<SuggestionList>

    fun getAllSuggestionByType(suggestionType: String, breakFridayList: List<String>): Single<List<GenericSuggestion>>

    fun insertSuggestion(suggestion: GenericSuggestion): Completable

    fun updateSuggestion(suggestion: GenericSuggestion): Completable

    fun deleteSuggestionById(suggestionId: Int): Completable

    fun deleteAllSuggestions(): Completable

    fun deleteAllSuggestionsByType(suggestionType: String): Completable

}
