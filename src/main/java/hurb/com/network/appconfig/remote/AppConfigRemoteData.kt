/*
 * Calls the setup endpoint and turns the response body into the domain AppConfig. When the body is
 * missing, the message parsed from the error body is thrown as HurbException, which fails the
 * Single.
 */
package hurb.com.network.appconfig.remote

import hurb.com.domain.appconfig.model.AppConfig
import hurb.com.network.appconfig.remote.api.IAppConfigApiClient
import hurb.com.network.base.BaseRemoteData
import hurb.com.network.base.parseJsonKrakenError
import hurb.com.network.model.HurbException
import io.reactivex.rxjava3.core.Single

class AppConfigRemoteData(private val apiClient: IAppConfigApiClient) : BaseRemoteData(),
    IAppConfigRemoteData {

    override fun getAppConfig(
        locale: String?,
        forceSkip: Boolean?,
        pos: String?,
        language: String?,
        currency: String?
    ): Single<AppConfig> =
        apiClient.getAppConfig(locale, forceSkip, pos, language, currency)
            .map {
                // errorBody is inherited state that every response overwrites, and the thrown
                // message is read from it.
                errorBody = it.errorBody()?.string()

                it.body()?.toAppConfig()
                    ?: throw HurbException(
                        errorBody.parseJsonKrakenError()?.error?.message
                    )
            }
}
