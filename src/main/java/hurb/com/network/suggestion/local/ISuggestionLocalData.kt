/*
 * Declares the reactive contract for storing and reading suggestions locally: writes and deletes
 * signal only completion, and a read by type emits one list or an error.
 */
package hurb.com.network.suggestion.local

import hurb.com.domain.suggestion.model.GenericSuggestion
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface ISuggestionLocalData {

    fun insertSuggestion(suggestion: GenericSuggestion): Completable

    fun updateSuggestion(suggestion: GenericSuggestion): Completable

    fun deleteSuggestionById(suggestionId: Int): Completable

    fun deleteAllSuggestions(): Completable

    fun deleteAllSuggestionsByType(suggestionType: String): Completable

    fun getAllSuggestionByType(suggestionType: String): Single<List<GenericSuggestion>>
}
