/*
 * Declares how suggestion lists are fetched remotely: one keyed call returning an Rx Single, and
 * one featured call returning a Flow.
 */
package hurb.com.network.suggestion.remote

import hurb.com.domain.suggestion.model.SuggestionList
import kotlinx.coroutines.flow.Flow
import io.reactivex.rxjava3.core.Single

interface ISuggestionRemoteData {
    fun getSuggestionList(
        type: String,
        mapRequest: HashMap<String, Any>
    ): Single<SuggestionList>
    fun getSuggestionFeaturedList(mapRequest: HashMap<String, Any>): Flow<SuggestionList>
}
