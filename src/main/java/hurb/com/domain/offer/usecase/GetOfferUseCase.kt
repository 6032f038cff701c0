package hurb.com.domain.offer.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.offer.IOfferRepository
import hurb.com.domain.offer.model.Offer
import ns.r_2
import java.util.HashMap

class GetOfferUseCase(private val repository: IOfferRepository) : BaseUseCase() {

    /**
     * The tax request map is handed to the repository as is; both success and failure come back as
     * State items.
     */
    private fun getOffer(id: String, mapRequestToTaxes: HashMap<String, Any>): r_2<State<Offer>> {
        return repository.getOffer(id, mapRequestToTaxes)
            .p { State.data(it) }
            // Errors of the domain keep their type, anything else becomes a plain error state
            .t { e -> (e as? BaseThrowable)?.let { State.error(it.type, it) } ?: State.error(e) }
            .A()
    }

    fun execute(id: String, mapRequestToTaxes: HashMap<String, Any>): r_2<State<Offer>> {
        // Emits loading before the offer request; concat subscribes to the request only after the
        // loading item is sent.
        return r_2.concat(
            r_2.just(State.loading()),
            getOffer(id, mapRequestToTaxes)
        )
    }
}
