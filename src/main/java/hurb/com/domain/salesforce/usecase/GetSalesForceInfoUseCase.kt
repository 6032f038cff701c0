/*
 * Turns the repository fetch into a stream of State values. A loading state comes first, then
 * either the data state or an error state. The stream never ends with an error, because
 * onErrorReturn turns failures into State values.
 */
package hurb.com.domain.salesforce.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.salesforce.ISalesForceRepository
import hurb.com.domain.salesforce.model.SalesForceData
import io.reactivex.rxjava3.core.Observable

class GetSalesForceInfoUseCase(private val repository: ISalesForceRepository) : BaseUseCase() {

    private fun getSalesforceInfo(firebaseId: String?, firebaseToken: String?, ssoId: String?, country: String?):
            Observable<State<SalesForceData>>    {
        return repository
            .fetchSalesForceInfo(firebaseId, firebaseToken, ssoId, country)
            .map { State.data(it) }
            .onErrorReturn { throwable ->
                (throwable as? BaseThrowable)?.let {
                    State.error(it.type, it)
                } ?: State.error(throwable)
            }
            .toObservable()
    }

    fun execute(firebaseId: String?, firebaseToken: String?, ssoId: String?, country: String?): Observable<State<SalesForceData>>  {
        // concat subscribes to the fetch only after loading is emitted, so loading always arrives
        // first.
        return Observable.concat(
            Observable.just(State.loading()),
            getSalesforceInfo(firebaseId, firebaseToken, ssoId, country)
        )
    }
}
