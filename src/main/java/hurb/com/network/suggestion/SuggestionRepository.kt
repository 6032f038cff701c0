/*
 * Serves suggestions from a remote source and a local store, wrapping each call so its errors pass
 * through a matching error mapper. Remote list results are cleaned by SuggestionListFilter, and
 * featured lists come back as a Flow run on the IO dispatcher. Local reads hide suggestions with
 * listed SKUs from unauthenticated users. Inserts fail with an error when an equal suggestion of
 * the same type is already stored.
 */
package hurb.com.network.suggestion

import kotlinx.coroutines.Dispatchers
import hurb.com.domain.suggestion.ISuggestionRepository
import hurb.com.domain.suggestion.model.GenericSuggestion
import hurb.com.domain.suggestion.model.SuggestionList
import hurb.com.network.remote.IUserManager
import hurb.com.network.suggestion.local.ISuggestionLocalData
import hurb.com.network.suggestion.remote.ISuggestionRemoteData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Completable

class SuggestionRepository(
    private val remoteData: ISuggestionRemoteData,
    private val localData: ISuggestionLocalData,
    private val userManager: IUserManager
) : ISuggestionRepository {

    override fun getSuggestionList(
        type: String,
        mapRequest: HashMap<String, Any>,
        breakFridayList: List<String>
    ): Single<SuggestionList> = remoteData.getSuggestionList(type, mapRequest)
        .flatMap(SuggestionListFilter.instance::invoke)
        .onErrorResumeNext(GetSuggestionListErrorMapper.instance::invoke)

    override fun getSuggestionFeaturedList(
        mapRequest: HashMap<String, Any>
    ): Flow<SuggestionList> {
        // flowOn moves the upstream remote flow onto Dispatchers.IO, while collectors keep their
        // own context.
        return remoteData.getSuggestionFeaturedList(mapRequest).flowOn(Dispatchers.IO)
    }

    override fun getAllSuggestionByType(
        suggestionType: String,
        breakFridayList: List<String>
    ): Single<List<GenericSuggestion>> = localData.getAllSuggestionByType(suggestionType)
        .flatMap { suggestions ->
            // Unauthenticated users don't get suggestions whose SKUs match any entry of breakFridayList
            val suggestionsParsed = (if (userManager.isAuthenticate()) {
                suggestions
            } else {
                suggestions.filter { suggestion ->
                    val skuArr = setOfNotNull(suggestion.sku)

                    breakFridayList.filter { sku ->
                        skuArr.contains(sku)
                    }.isEmpty()
                }
            })

            Single.just(suggestionsParsed)
        }
        .onErrorResumeNext(GetAllSuggestionByTypeErrorMapper.instance::invoke)

    override fun insertSuggestion(suggestion: GenericSuggestion): Completable = localData.getAllSuggestionByType(
        suggestion.suggestionType
    )
        .flatMap { list ->
            val filteredSuggestion = list.firstOrNull { listItem ->
                listItem.text == suggestion.text
                        && listItem.checkin == suggestion.checkin
                        && listItem.checkout == suggestion.checkout
                        && listItem.children == suggestion.children
                        && listItem.adults == suggestion.adults
            }

            if (filteredSuggestion == null) {
                // blockingAwait runs the local insert on the current thread, and any error it
                // throws becomes the Single's error and reaches InsertSuggestionErrorMapper.
                Single.just(localData.insertSuggestion(suggestion).blockingAwait())
            } else {
                // A duplicate is reported as an error rather than ignored, so callers see the
                // insert fail.
                Single.error(Throwable("Suggestion already exists"))
            }
        }
        .onErrorResumeNext(InsertSuggestionErrorMapper.instance::invoke)
        .let(Completable::fromSingle)

    override fun updateSuggestion(suggestion: GenericSuggestion): Completable = localData.updateSuggestion(suggestion)
        .onErrorResumeNext(UpdateSuggestionErrorMapper.instance::invoke)

    override fun deleteSuggestionById(suggestionId: Int): Completable = localData.deleteSuggestionById(suggestionId)
        .onErrorResumeNext(DeleteSuggestionByIdErrorMapper.instance::invoke)

    override fun deleteAllSuggestionsByType(suggestionType: String): Completable = localData.deleteAllSuggestionsByType(
        suggestionType
    ).onErrorResumeNext(DeleteAllSuggestionsByTypeErrorMapper.instance::invoke)

    override fun deleteAllSuggestions(): Completable = localData.deleteAllSuggestions()
        .onErrorResumeNext(DeleteAllSuggestionsErrorMapper.instance::invoke)
}
