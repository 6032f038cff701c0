package hurb.com.domain.home.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.home.IHomeRepository
import hurb.com.domain.home.model.CMSPageItems
import ns.r_2

class GetHomeUseCase(private val repository: IHomeRepository) : BaseUseCase() {

    /**
     * Errors are mapped to an error state so subscribers see them as values.
     */
    private fun getHome(mapOfferRequest: HashMap<String, Any>): r_2<State<CMSPageItems>> {
        return repository.getHome(mapOfferRequest)
            .p(HomeStateMapper)
            .t { getHomeError(it) }
            .A()
    }

    private fun getHomeError(e: Throwable): State<CMSPageItems> {
        return when (e) {
            is BaseThrowable -> {
                State.error(e.type, e) ?: State.error(e)
            }

            else -> State.error(e)
        }
    }

    /**
     * Loading is always emitted before the page result.
     */
    fun execute(mapOfferRequest: HashMap<String, Any>): r_2<State<CMSPageItems>> {
        return r_2.concat(r_2.just(State.loading()), getHome(mapOfferRequest))
    }
}
