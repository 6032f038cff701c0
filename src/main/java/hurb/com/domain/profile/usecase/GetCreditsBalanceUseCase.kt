/*
 * Emits a loading state, then a single credits-balance outcome for the given billing currency. A
 * blank currency yields validation error states in place of a repository call, and repository
 * failures are mapped to error states, so the stream ends by completing rather than by erroring.
 */
package hurb.com.domain.profile.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import hurb.com.domain.profile.ProfileError
import hurb.com.domain.profile.model.CreditsBalance
import io.reactivex.rxjava3.core.Observable

class GetCreditsBalanceUseCase(private val repository: IProfileRepository) : BaseUseCase() {

    private fun getCreditsBalance(currencyBilling: String): Observable<State<CreditsBalance>> {
        val errors = validateData(currencyBilling)

        // For example, a currency of "  " gives one EMPTY_CURRENCY_BILLING entry, so exactly one
        // error state follows the loading state and the repository is not called.
        if (errors.isNotEmpty()) {
            return Observable.fromIterable(errors).map { error -> State.error<CreditsBalance>(error) }
        }

        return repository.getCreditsBalance(currencyBilling)
            .map { State.data(it) }
            .onErrorReturn(::throwableToState)
            .toObservable()
    }

    /**
     * A BaseThrowable keeps its type in the error state; any other failure is wrapped without one.
     */
    private fun throwableToState(throwable: Throwable): State<CreditsBalance> {
        val baseThrowable = throwable as? BaseThrowable

        return if (baseThrowable != null) {
            State.error<CreditsBalance>(baseThrowable.type, baseThrowable)
        } else {
            State.error(throwable)
        }
    }

    private fun validateData(currencyBilling: String): List<Enum<*>> {
        val errors = mutableListOf<Enum<*>>()
        if (currencyBilling.isBlank()) errors += ProfileError.EMPTY_CURRENCY_BILLING

        return errors
    }

    fun execute(currencyBilling: String): Observable<State<CreditsBalance>> {
        return Observable.concat(Observable.just(State.loading()), getCreditsBalance(currencyBilling))
    }
}
