package hurb.com.network.adapter

import hurb.com.network.SuggestionsQuery
import hurb.com.network.type.adapter.InputL10n_InputAdapter
import hurb.com.network.type.adapter.SuggestionProductType_ResponseAdapter
import hurb.com.network.type.adapter.SuggestionVisibilityType_ResponseAdapter

import jc.b_2
import jc.d_2
import jc.p0_2
import jc.y_2

import nc.f_2
import nc.g_2

object SuggestionsQuery_VariablesAdapter : b_2<SuggestionsQuery> {
  override fun fromJson(reader: f_2, customScalarAdapters: y_2): SuggestionsQuery {
    // This adapter only serializes query variables; decoding them from a response is never
    // expected and always fails.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: y_2,
    `value`: SuggestionsQuery
  ) {
    writer.H0("q")
    d_2.a.toJson(writer, customScalarAdapters, value.q)
    // Optional variables are sent only when their value is the present case, so an absent limit,
    // product type or visibility is omitted from the JSON and not written as null.
    if (value.limit is p0_2.c_2) {
      writer.H0("limit")
      d_2.e(d_2.k).b(writer, customScalarAdapters, value.limit)
    }

    if (value.productType is p0_2.c_2) {
      writer.H0("productType")
      d_2.e(d_2.b(SuggestionProductType_ResponseAdapter)).b(writer,
          customScalarAdapters, value.productType)
    }

    if (value.visibility is p0_2.c_2) {
      writer.H0("visibility")
      d_2.e(d_2.b(d_2.a(SuggestionVisibilityType_ResponseAdapter))).b(writer,
          customScalarAdapters, value.visibility)
    }

    // The q and l10n variables are always written, unlike the optional ones above.
    writer.H0("l10n")
    d_2.d(InputL10n_InputAdapter, false).toJson(writer, customScalarAdapters, value.l10n)
  }
}
