/*
 * Deletes a bookmark by sku after a local check. It emits loading first, then one of three
 * results: validation error states, data true when the repository completes, or an error state
 * when the repository fails.
 */
package hurb.com.domain.profile.usecase

import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import hurb.com.domain.profile.ProfileError
import io.reactivex.rxjava3.core.Observable

class DeleteBookmarkUseCase(
    val repository: IProfileRepository
) : BaseUseCase() {

    /**
     * Collects every rule the sku breaks. A blank sku such as "   " gives one EMPTY_SKU entry, and
     * then deleteBookmark never calls the repository.
     */
    private fun validateData(sku: String): MutableList<Enum<*>> {
        val errorList = mutableListOf<Enum<*>>()
        if (sku.isBlank()) errorList.add(ProfileError.EMPTY_SKU)
        return errorList
    }

    private fun deleteBookmark(sku: String): Observable<State<Boolean>> {
        val validateErrors = validateData(sku)
        // Validation errors are emitted as error states instead of calling the repository
        return if (validateErrors.isNotEmpty()) Observable
            .fromIterable(validateErrors)
            .map { State.error(it) }
        else repository.deleteBookmarks(sku)
            .toSingle { State.data(true) }
            .onErrorReturn { State.error(it) }
            .toObservable()
    }

    fun execute(sku: String): Observable<State<Boolean>> {
        return Observable.concat(
            Observable.just(State.loading()),
            deleteBookmark(sku)
        )
    }
}
