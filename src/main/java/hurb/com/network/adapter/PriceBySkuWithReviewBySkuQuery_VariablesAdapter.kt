package hurb.com.network.adapter

import hurb.com.network.PriceBySkuWithReviewBySkuQuery
import hurb.com.network.type.adapter.InputL10n_InputAdapter
import jc.b_2
import jc.d_2
import jc.p0_2
import jc.y_2
import nc.f_2
import nc.g_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "UNUSED_VARIABLE", "RedundantExplicitType", "CanBeVal",
    "UNCHECKED_CAST")
object PriceBySkuWithReviewBySkuQuery_VariablesAdapter : b_2<PriceBySkuWithReviewBySkuQuery> {
  override fun fromJson(reader: f_2, customScalarAdapters: y_2): PriceBySkuWithReviewBySkuQuery {
    // This adapter only writes query variables, so reading them back always fails.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: y_2,
    value: PriceBySkuWithReviewBySkuQuery
  ) {
    // The required variables are always written, even when their value is null.
    writer.H0("skuList")
    d_2.a(d_2.g).b(writer, customScalarAdapters, value.skuList)
    // Optional variables are only written when a value is present
    if (value.promotion is p0_2.c_2) {
      writer.H0("promotion")
      d_2.e(d_2.k).b(writer, customScalarAdapters, (value.promotion as
          p0_2.c_2))
    }
    if (value.campaign is p0_2.c_2) {
      writer.H0("campaign")
      d_2.e(d_2.k).b(writer, customScalarAdapters, (value.campaign as
          p0_2.c_2))
    }
    writer.H0("showFullPrice")
    d_2.f.toJson(writer, customScalarAdapters, value.showFullPrice)
    writer.H0("showPerDay")
    d_2.f.toJson(writer, customScalarAdapters, value.showPerDay)
    writer.H0("l10n")
    d_2.d(InputL10n_InputAdapter).toJson(writer, customScalarAdapters, value.l10n)
  }
}
