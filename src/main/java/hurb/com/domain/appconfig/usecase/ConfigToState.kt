/*
 * Wraps a loaded AppConfig as a data State, usable directly as an Rx map function.
 */
package hurb.com.domain.appconfig.usecase

import hurb.com.domain.appconfig.model.AppConfig
import hurb.com.domain.base.State

internal object ConfigToState : (AppConfig) -> State<AppConfig> {
    override fun invoke(config: AppConfig) = State.data(config)
}
