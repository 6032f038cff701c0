/*
 * Loads recommendations for an order and checks the order id before any repository call. The
 * stream emits a loading state, then either one error state for each validation failure or the
 * repository result as a data or error state. validateData collects the failures and errorState
 * classifies repository errors.
 */
package hurb.com.domain.profile.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import hurb.com.domain.profile.ProfileError
import hurb.com.domain.profile.model.Recommendations
import io.reactivex.rxjava3.core.Observable

class GetRecommendationsUseCase(private val repository: IProfileRepository) : BaseUseCase() {

    fun execute(orderID: String): Observable<State<Recommendations>> {
        return Observable.concat(
            Observable.just(State.loading()),
            getRecommendations(orderID)
        )
    }

    private fun getRecommendations(orderID: String): Observable<State<Recommendations>> {
        // Validation runs when execute builds the stream, not when it is subscribed. For orderID "
        // " the list is [EMPTY_ORDER_ID], so subscribers see loading, then one error state
        // carrying that enum, then completion.
        val validation = validateData(orderID)
        return if (validation.isNotEmpty()) {
            // One error state per failed validation, without calling the repository
            Observable.fromIterable(validation).map { State.error(it) }
        } else {
            repository.getRecommendations(orderID)
                .map { data -> State.data(data) }
                .onErrorReturn { error -> errorState(error) }
                .toObservable()
        }
    }

    private fun errorState(e: Throwable): State<Recommendations> {
        return if (e is BaseThrowable) {
            State.error(e.type, e)
        } else {
            State.error(e)
        }
    }

    private fun validateData(orderID: String): List<Enum<*>> {
        val errors = mutableListOf<Enum<*>>()

        if (orderID.isBlank()) {
            errors.add(ProfileError.EMPTY_ORDER_ID)
        }

        return errors
    }

}
