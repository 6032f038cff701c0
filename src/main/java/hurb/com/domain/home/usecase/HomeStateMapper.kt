/*
 * Function object that wraps loaded CMSPageItems in a data State, used by GetHomeUseCase to map a
 * successful result.
 */
package hurb.com.domain.home.usecase

import hurb.com.domain.base.State
import hurb.com.domain.home.model.CMSPageItems

internal object HomeStateMapper : (CMSPageItems) -> State<CMSPageItems> {
    override fun invoke(destination: CMSPageItems): State<CMSPageItems> {
        return State.data(destination)

    }
}
