/*
 * Produces a stream of credit-data states for a billing currency: a loading state first, then
 * either one error state per validation failure or the repository result wrapped as data. The
 * validation branch or repository chain is built as soon as execute is called, but concat only
 * subscribes to it after the loading state has been emitted. Repository failures are turned into
 * error states, so subscribers see normal completion instead of an error signal.
 */
package hurb.com.domain.profile.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import hurb.com.domain.profile.ProfileError
import hurb.com.domain.profile.model.CreditData
import io.reactivex.rxjava3.core.Observable

class GetCreditUseCase(private val repository: IProfileRepository) : BaseUseCase() {

    /**
     * A blank currency returns the validation errors at once and never calls the repository.
     */
    private fun getCredit(currencyBilling: String): Observable<State<CreditData>> {
        val errors = validateData(currencyBilling)

        if (errors.isNotEmpty()) {
            return Observable.fromIterable(errors).map { error -> State.error<CreditData>(error) }
        }

        return repository.getCreditData(currencyBilling)
            .map { State.data(it) }
            .onErrorReturn(::throwableToState)
            .toObservable()
    }

    /**
     * A BaseThrowable keeps its type in the error state; any other throwable becomes an error
     * state without a type.
     */
    private fun throwableToState(throwable: Throwable): State<CreditData> {
        val baseThrowable = throwable as? BaseThrowable

        return if (baseThrowable != null) {
            State.error<CreditData>(baseThrowable.type, baseThrowable)
        } else {
            State.error(throwable)
        }
    }

    private fun validateData(currencyBilling: String): List<Enum<*>> {
        val errors = mutableListOf<Enum<*>>()
        if (currencyBilling.isBlank()) errors += ProfileError.EMPTY_CURRENCY_BILLING

        return errors
    }

    fun execute(currencyBilling: String): Observable<State<CreditData>> {
        return Observable.concat(Observable.just(State.loading()), getCredit(currencyBilling))
    }
}
