/*
 * Loads the app configuration from the repository and exposes it as a stream of State values: a
 * loading state is emitted first, then either the config as data or the failure as an error state.
 * Errors never terminate the stream, because they are converted into values.
 */
package hurb.com.domain.appconfig.usecase

import hurb.com.domain.appconfig.IAppConfigRepository
import hurb.com.domain.appconfig.model.AppConfig
import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import io.reactivex.rxjava3.core.Observable

class GetAppConfigUseCase
constructor(private val repository: IAppConfigRepository) : BaseUseCase() {

    fun execute(locale: String?, forceSkip: Boolean? = null, pos: String? = null, language: String? = null, currency: String? = null): Observable<State<AppConfig>> {
        return Observable.concat(Observable.just(State.loading()),
                getAppConfig(locale, forceSkip, pos, language, currency))
    }

    private fun getAppConfig(locale: String?, forceSkip: Boolean?, pos: String?, language: String?, currency: String?): Observable<State<AppConfig>> {
        return repository.getAppConfig(locale, forceSkip, pos, language, currency)
                .map(ConfigToState)
                .onErrorReturn { toErrorState(it) }
                .toObservable()
    }

    private fun toErrorState(e: Throwable): State<AppConfig> {
        val throwable = e as? BaseThrowable
        return if (throwable != null)
            // A BaseThrowable keeps its type in the error state; if that call yields null, the
            // untyped error is used instead.
            State.error(throwable.type, throwable) ?: State.error(e)
        else
            State.error(e)
    }
}
