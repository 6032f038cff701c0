/*
 * Network source of the app configuration; every filter is nullable and forwarded to the API
 * client.
 */
package hurb.com.network.appconfig.remote

import hurb.com.domain.appconfig.model.AppConfig
import io.reactivex.rxjava3.core.Single

interface IAppConfigRemoteData {
    fun getAppConfig(
        locale: String?,
        forceSkip: Boolean?,
        pos: String?,
        language: String?,
        currency: String?
    ): Single<AppConfig>
}
