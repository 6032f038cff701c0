/*
 * Builds a coroutine Flow that emits a loading state before collection starts, then the
 * repository's deletion reasons as data states, or a final error state.
 */
package hurb.com.domain.profile.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class GetDeletionReasonListUseCase(private val repository: IProfileRepository) : BaseUseCase() {

    private fun getReasonsList() = repository.getDeletionReasons()
        .map { State.data(it) }
            .catch { throwable ->
                emit((throwable as? BaseThrowable)?.let { State.error(it.type, it) } ?: State.error(throwable))
            }

    fun execute() = getReasonsList().onStart { emit(State.loading()) }
}
