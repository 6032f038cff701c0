/*
 * Supplies app configuration as a Single. All inputs are nullable, including the skip flag.
 */
package hurb.com.domain.appconfig

import hurb.com.domain.appconfig.model.AppConfig
import io.reactivex.rxjava3.core.Single

interface IAppConfigRepository {

    fun getAppConfig(
        locale: String?,
        forceSkip: Boolean?,
        pos: String?,
        language: String?,
        currency: String?
    ): Single<AppConfig>
}
