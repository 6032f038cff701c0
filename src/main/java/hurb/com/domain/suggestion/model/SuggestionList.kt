/*
 * Groups the suggestions returned together by one repository fetch.
 */
package hurb.com.domain.suggestion.model

data class SuggestionList (
    val suggestions: List<GenericSuggestion>
)
