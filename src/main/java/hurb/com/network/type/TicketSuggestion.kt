package hurb.com.network.type

import com.apollographql.apollo3.api.InterfaceType

class TicketSuggestion {
  companion object {
    /**
     * Built through InterfaceType rather than ObjectType like its siblings, so its type is not an ObjectType.
     */
    val type: InterfaceType = InterfaceType.Builder("TicketSuggestion").build()}
}
