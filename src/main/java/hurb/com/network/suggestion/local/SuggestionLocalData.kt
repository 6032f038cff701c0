/*
 * Implements the local suggestion store on top of the app database's suggestion DAO, wrapping each
 * blocking DAO call in an RxJava Completable or Single so nothing runs until subscription. Domain
 * models become GenericSuggestionEntity on the way in and GenericSuggestion on the way out. No
 * scheduler is chosen here, so each DAO call runs on whatever thread the caller subscribes on.
 */
package hurb.com.network.suggestion.local

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.Error
import hurb.com.domain.suggestion.model.GenericSuggestion
import hurb.com.network.database.AppDatabase
import hurb.com.network.suggestion.local.database.GenericSuggestionEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class SuggestionLocalData(private val appDatabase: AppDatabase) :
    ISuggestionLocalData {

    /**
     * The DAO call runs again on every subscription, not when this method is called, and
     * onComplete is reached only if that call returns without throwing.
     */
    override fun deleteAllSuggestions(): Completable =
        Completable.create { c ->
            appDatabase.suggestionDao().deleteAllSuggestions()
            c.onComplete()
        }

    override fun deleteAllSuggestionsByType(suggestionType: String): Completable =
        Completable.create { c ->
            appDatabase.suggestionDao().deleteAllSuggestionsByType(suggestionType)
            c.onComplete()
        }

    override fun deleteSuggestionById(suggestionId: Int): Completable =
        Completable.create { c ->
            appDatabase.suggestionDao().deleteSuggestionById(suggestionId)
            c.onComplete()
        }

    override fun getAllSuggestionByType(suggestionType: String): Single<List<GenericSuggestion>> =
        Single.create { emitter ->
            val listReturned = appDatabase.suggestionDao().getAllSuggestionByType(suggestionType)
            // A null result from the DAO becomes a generic BaseThrowable error, while a non-null
            // empty list still succeeds with no items.
            if (listReturned == null) {
                emitter.onError(BaseThrowable(Error.GENERIC_ERROR))
            } else {
                emitter.onSuccess(listReturned.map { it.toGenericSuggestion() })
            }
        }

    override fun insertSuggestion(suggestion: GenericSuggestion): Completable =
        Completable.create { c ->
            try {
                (GenericSuggestionEntity.fromGenericSuggestion(suggestion)).let {
                    appDatabase.suggestionDao().insertBusSuggestion(it)
                }
                c.onComplete()
            } catch (e: Throwable) {
                c.onError(e)
            }
        }

    override fun updateSuggestion(suggestion: GenericSuggestion): Completable =
        Completable.create { c ->
            try {
                (GenericSuggestionEntity.fromGenericSuggestion(suggestion)).let {
                    appDatabase.suggestionDao().updateBusSuggestion(it)
                }
                c.onComplete()
            } catch (e: Throwable) {
                c.onError(e)
            }
        }
}
