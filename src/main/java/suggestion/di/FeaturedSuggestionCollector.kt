/*
 * Forwards each collected State into the shared MutableStateFlow, so the states of any flow it
 * collects reach whoever observes that state flow.
 */
package suggestion.di

import hurb.com.domain.base.State
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class FeaturedSuggestionCollector(private val state: MutableStateFlow<State<*>>) :
    FlowCollector<State<*>> {
    override suspend fun emit(value: State<*>) {
        state.emit(value)
    }
}
