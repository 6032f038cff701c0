package hurb.com.domain.appconfig

import hurb.com.domain.appconfig.model.AppConfig
import ns.a0_2

interface IAppConfigRepository {

    /**
     * All parameters are nullable, so callers may leave any of them unset.
     */
    fun getAppConfig(
        locale: String?,
        forceSkip: Boolean?,
        pos: String?,
        language: String?,
        currency: String?
    ): a0_2<AppConfig>
}
