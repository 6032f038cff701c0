/*
 * Posts a bookmark for a sku after validating it, streaming loading and then either validation
 * errors, data(true) on success or a request error.
 */
package hurb.com.domain.profile.usecase

import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import hurb.com.domain.profile.ProfileError
import io.reactivex.rxjava3.core.Observable

class PostBookmarkUseCase(val repository: IProfileRepository) : BaseUseCase() {
    private fun postBookmark(sku: String): Observable<State<Boolean>> = validateData(sku).let {
        // When validation finds problems the repository is never called. Each collected enum
        // becomes its own error state, so a blank sku such as "  " yields one error carrying
        // EMPTY_SKU.
        if (it.isNotEmpty()) Observable.fromIterable(it).map { error ->
            State.error(
                error
            )
        } else repository.postBookmarks(sku).toSingle { State.data(true) }.onErrorReturn { error ->
            State.error(
                error
            )
        }.toObservable()
    }

    /**
     * Returns a fresh list of validation errors, which is empty when the sku has at least one
     * non-blank character.
     */
    private fun validateData(
        sku: String
    ): MutableList<Enum<*>> = mutableListOf<Enum<*>>().also {
        if (sku.isBlank()) it.add(ProfileError.EMPTY_SKU)
    }

    fun execute(sku: String): Observable<State<Boolean>> = Observable.concat(
        Observable.just(State.loading()), postBookmark(sku)
    )
}
