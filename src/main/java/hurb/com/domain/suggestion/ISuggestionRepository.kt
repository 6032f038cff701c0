package hurb.com.domain.suggestion

import hurb.com.domain.suggestion.model.GenericSuggestion
import hurb.com.domain.suggestion.model.SuggestionList
import hx.c_2
import java.util.HashMap
import ns.a0_2
import ns.b_2

interface ISuggestionRepository {

    /**
     * The breakFridayList is passed along with the request map when fetching a list of the given
     * suggestion type.
     */
    fun getSuggestionList(type: String, mapRequest: HashMap<String, Any>, breakFridayList: List<String>): a0_2<SuggestionList>

    fun getSuggestionFeaturedList(mapRequest: HashMap<String, Any>): c_2

    /**
     * The result list itself may be null, not just empty.
     */
    fun getAllSuggestionByType(suggestionType: String, breakFridayList: List<String>): a0_2<List<GenericSuggestion>?>

    fun insertSuggestion(suggestion: GenericSuggestion): b_2

    fun updateSuggestion(suggestion: GenericSuggestion): b_2

    /**
     * Deletes by the Int id carried on GenericSuggestion.
     */
    fun deleteSuggestionById(suggestionId: Int): b_2

    fun deleteAllSuggestions(): b_2

    fun deleteAllSuggestionsByType(suggestionType: String): b_2

}
