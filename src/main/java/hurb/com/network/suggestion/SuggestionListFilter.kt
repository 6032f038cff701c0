/*
 * Keeps only suggestions whose filter text is non-blank, returning a new SuggestionList wrapped in
 * a Single so it fits flatMap in SuggestionRepository.getSuggestionList.
 */
package hurb.com.network.suggestion

import hurb.com.domain.suggestion.model.SuggestionList
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource

internal class SuggestionListFilter private constructor() : (SuggestionList) -> SingleSource<SuggestionList> {
    companion object {
        val instance = SuggestionListFilter()
    }

    override operator fun invoke(value: SuggestionList): SingleSource<SuggestionList> {
        val filtered = SuggestionList(
            value.suggestions.filter { suggestion ->
                !suggestion.filter.isNullOrBlank()
            }
        )
        return Single.just(filtered)
    }
}
