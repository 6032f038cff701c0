package hurb.com.network.suggestion

import ex.z0_2
import hurb.com.domain.suggestion.ISuggestionRepository
import hurb.com.domain.suggestion.model.GenericSuggestion
import hurb.com.domain.suggestion.model.SuggestionList
import hurb.com.network.remote.IUserManager
import hurb.com.network.suggestion.local.ISuggestionLocalData
import hurb.com.network.suggestion.remote.ISuggestionRemoteData
import hx.c_2
import hx.e_2
import ns.a0_2
import ns.b_2
import wt.v0_2

/**
 * Combines remote suggestions with locally stored ones; the user's authentication state decides
 * which local entries are shown.
 */
class SuggestionRepository(
    private val remoteData: ISuggestionRemoteData,
    private val localData: ISuggestionLocalData,
    private val userManager: IUserManager
) : ISuggestionRepository {

    override fun getSuggestionList(
        type: String,
        mapRequest: HashMap<String, Any>,
        breakFridayList: List<String>
    ): a0_2<SuggestionList> = remoteData.getSuggestionList(type, mapRequest)
        .l(SuggestionListFilter.instance)
        .s(GetSuggestionListErrorMapper.instance)

    override fun getSuggestionFeaturedList(
        mapRequest: HashMap<String, Any>
    ): c_2 {
        return e_2.r(remoteData.getSuggestionFeaturedList(mapRequest), z0_2.b())
    }

    override fun getAllSuggestionByType(
        suggestionType: String,
        breakFridayList: List<String>
    ): a0_2<List<GenericSuggestion>> = localData.getAllSuggestionByType(suggestionType)
        .l { suggestions ->
            // Unauthenticated users don't get suggestions whose SKUs match any entry of breakFridayList
            val suggestionsParsed = (if (userManager.isAuthenticate()) {
                suggestions
            } else {
                // A suggestion is kept only if none of its parsed SKUs appears in breakFridayList.
                // For example, SKUs [A, B] with list [B] is dropped. An empty breakFridayList
                // keeps everything.
                suggestions.filter { suggestion ->
                    val skuArr = v0_2.d(suggestion.sku)

                    breakFridayList.filter { sku ->
                        skuArr.contains(sku)
                    }.isEmpty()
                }
            })

            a0_2.o(suggestionsParsed)
        }
        .s(GetAllSuggestionByTypeErrorMapper.instance)

    override fun insertSuggestion(suggestion: GenericSuggestion): b_2 = localData.getAllSuggestionByType(
        suggestion.suggestionType
    )
        .l { list ->
            val filteredSuggestion = list.firstOrNull { listItem ->
                listItem.text == suggestion.text
                        && listItem.checkin == suggestion.checkin
                        && listItem.checkout == suggestion.checkout
                        && listItem.children == suggestion.children
                        && listItem.adults == suggestion.adults
            }

            // Insert only when no equivalent entry exists, so repeated searches don't pile up
            // identical rows.
            if (filteredSuggestion == null) {
                a0_2.o(localData.insertSuggestion(suggestion).p())
            } else {
                // A duplicate is reported as an error, not skipped silently, and goes through
                // InsertSuggestionErrorMapper like any storage failure.
                a0_2.i(Throwable("Suggestion already exists"))
            }
        }
        .s(InsertSuggestionErrorMapper.instance)
        .let(b_2::l)

    override fun updateSuggestion(suggestion: GenericSuggestion): b_2 = localData.updateSuggestion(suggestion)
        .o(UpdateSuggestionErrorMapper.instance)

    override fun deleteSuggestionById(suggestionId: Int): b_2 = localData.deleteSuggestionById(suggestionId)
        .o(DeleteSuggestionByIdErrorMapper.instance)

    override fun deleteAllSuggestionsByType(suggestionType: String): b_2 = localData.deleteAllSuggestionsByType(
        suggestionType
    ).o(DeleteAllSuggestionsByTypeErrorMapper.instance)

    override fun deleteAllSuggestions(): b_2 = localData.deleteAllSuggestions()
        .o(DeleteAllSuggestionsErrorMapper.instance)
}
