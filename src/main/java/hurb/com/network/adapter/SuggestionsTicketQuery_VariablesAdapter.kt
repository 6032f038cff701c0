package hurb.com.network.adapter

import hurb.com.network.SuggestionsTicketQuery
import hurb.com.network.type.adapter.InputL10n_InputAdapter
import hurb.com.network.type.adapter.SuggestionVisibilityType_ResponseAdapter
import jc.b_2
import jc.d_2
import jc.p0_2
import jc.y_2
import nc.f_2
import nc.g_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SuggestionsTicketQuery_VariablesAdapter : b_2<SuggestionsTicketQuery> {
  override fun fromJson(reader: f_2, customScalarAdapters: y_2): SuggestionsTicketQuery {
    // Variables are only ever written; reading them back is not supported and always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: y_2, value: SuggestionsTicketQuery) {
    writer.H0("q")
    d_2.a.toJson(writer, customScalarAdapters, value.q)
    // limit is sent only when it is wrapped in p0_2.c_2; any other state leaves the key out of the
    // request.
    if(value.limit is p0_2.c_2) {
      writer.H0("limit")
      d_2.e(d_2.k).b(writer, customScalarAdapters, value.limit)
    }
    if(value.visibility is p0_2.c_2) {
      writer.H0("visibility")
      // visibility is a nullable list of enum values, written only when present as p0_2.c_2.
      d_2.e(d_2.b(d_2.a(SuggestionVisibilityType_ResponseAdapter))).b(writer, customScalarAdapters, value.visibility)
    }
    writer.H0("l10n")
    // l10n is always written and is non-nullable here.
    d_2.d(InputL10n_InputAdapter, false).toJson(writer, customScalarAdapters, value.l10n)
  }
}
