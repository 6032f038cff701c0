/*
 * Loads the user's bookmarks from the repository and reports them as a loading state, then as data
 * or an error state, instead of as a raw stream error.
 */
package hurb.com.domain.profile.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import hurb.com.domain.profile.model.BookmarksList
import io.reactivex.rxjava3.core.Observable

class GetBookmarksUseCase(
    val repository: IProfileRepository
) : BaseUseCase() {

    private fun getBookmarks(): Observable<State<BookmarksList>> {
        // A failure that is a BaseThrowable keeps its type in the error state; other throwables
        // fall back to the plain error form.
        return repository.getBookmarks()
            .map { State.data(it) }
            .onErrorReturn {
                (it as? BaseThrowable)?.let { throwable ->
                    State.error(throwable.type, throwable)
                } ?: State.error(it)
            }
            .toObservable()
    }

    fun execute(): Observable<State<BookmarksList>> {
        return Observable.concat(
            Observable.just(State.loading()),
            getBookmarks()
        )
    }
}
