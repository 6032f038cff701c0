/*
 * Loads the app configuration from the remote source and saves it locally before passing it on, so
 * a subscriber only receives a config that has already been stored. The server's skip flag and the
 * store content already held locally decide whether the suggested store content is also saved and
 * the locale updated. Failures from either step are turned into the domain error form.
 */
package hurb.com.network.appconfig

import hurb.com.domain.CommonConfigs
import hurb.com.domain.appconfig.IAppConfigRepository
import hurb.com.domain.appconfig.model.AppConfig
import hurb.com.domain.base.BaseThrowable
import hurb.com.network.appconfig.local.IAppConfigLocalData
import hurb.com.network.appconfig.remote.IAppConfigRemoteData
import hurb.com.network.base.parseRemoteError
import io.reactivex.rxjava3.core.Single

class AppConfigRepository(
    private val remoteData: IAppConfigRemoteData,
    private val localData: IAppConfigLocalData
) : IAppConfigRepository {

    override fun getAppConfig(
        locale: String?,
        forceSkip: Boolean?,
        pos: String?,
        language: String?,
        currency: String?
    ): Single<AppConfig> {
        return remoteData.getAppConfig(
            locale,
            forceSkip,
            pos,
            language,
            currency
        )
            .flatMap { appConfig ->
                if (appConfig.skip) {
                    // With skip set, the suggested store content is taken when nothing usable is
                    // stored (no content, or the launch flag false) or when its id equals the
                    // stored one. For example, stored id A with suggested id B keeps A and saves
                    // only the config.
                    if (!localData.hasStoreContent() || appConfig.storeContentConfig?.id == localData.getStoreContent()?.id) {
                        CommonConfigs.updateKrakenLocale(appConfig.storeContentConfig)
                        localData.setAppConfig(appConfig, appConfig.storeContentConfig)
                            .toSingle { appConfig }
                    } else {
                        localData.setAppConfig(appConfig)
                            .toSingle { appConfig }
                    }
                } else {
                    localData.setAppConfig(appConfig)
                        .toSingle { appConfig }
                }
            }
            .onErrorResumeNext {
                // Errors from both the network call and the local save arrive here and are mapped
                // by parseRemoteError before being returned as a failed Single.
                BaseThrowable.parseError(
                    it.parseRemoteError()
                ).toSingleError()
            }
    }
}
