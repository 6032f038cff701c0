/*
 * Function object that wraps a list of navigation options in a data State, passed to map in
 * GetHomeTopMenuUseCase.
 */
package hurb.com.domain.home.usecase

import hurb.com.domain.base.State
import hurb.com.domain.hotel.model.NavigationOption

internal object TopMenuStateMapper : (List<NavigationOption>) -> State<List<NavigationOption>> {
    override fun invoke(destination: List<NavigationOption>): State<List<NavigationOption>> {
        return State.data(destination)

    }
}
