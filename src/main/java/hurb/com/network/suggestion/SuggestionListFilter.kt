package hurb.com.network.suggestion

import hurb.com.domain.suggestion.model.SuggestionList
import ns.a0_2
import ns.e0_2

internal class SuggestionListFilter private constructor() : (SuggestionList) -> e0_2<SuggestionList> {
    companion object {
        val instance = SuggestionListFilter()
    }

    /**
     * Drops suggestions whose filter is null, empty or whitespace only; for example "" and " " are
     * removed. An empty input gives an empty list.
     */
    override operator fun invoke(value: SuggestionList): e0_2<SuggestionList> {
        val filtered = SuggestionList(
            value.suggestions.filter { suggestion ->
                !suggestion.filter.isNullOrBlank()
            }
        )
        // Always succeeds; failures can only come from the upstream call.
        return a0_2.o(filtered)
    }
}
