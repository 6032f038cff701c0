package hurb.com.domain.storeContent.usecase

import hurb.com.domain.appconfig.model.StoreContentConfig
import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.storeContent.IStoreContentRepository
import ns.r_2

class GetStoreContentUseCase(private val repository: IStoreContentRepository) : BaseUseCase() {

    private fun getStoreContentByInformation(
        storeId: String,
        languageId: String,
        currencyId: String
    ): r_2<State<StoreContentConfig>> =
        repository.getStoreContentByInformation(storeId, languageId, currencyId)
            .p { State.data(it) }
            // Failures become an error state, keeping the type of a BaseThrowable
            .t {
                // A BaseThrowable keeps its type in the error state; any other failure becomes a
                // plain error state.
                return@t when (it) {
                    is BaseThrowable -> State.error(it.type, it) ?: State.error(it)
                    else -> State.error(it)
                }
            }
            .A()


    /**
     * Emits a loading state first, then the repository result mapped to data or error, so
     * observers always see loading before any outcome.
     */
    fun execute(
        storeId: String,
        languageId: String,
        currencyId: String
    ) = r_2
        .concat<State<StoreContentConfig>>(
            r_2.just(State.loading()),
            getStoreContentByInformation(storeId, languageId, currencyId)
        )
}
