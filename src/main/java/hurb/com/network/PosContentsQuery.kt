/*
 * Builds a GraphQL query that fetches site navigation links for a given content platform and
 * localization. Apollo serializes platform and l10n as variables through serializeVariables, sends
 * the document or the fixed OPERATION_ID, and decodes the reply via adapter() into nested data
 * classes. The data follows a single path: posContents, then header, then a list of navigation
 * entries, each holding a label, url and target.
 */
package hurb.com.network

import hurb.com.network.adapter.PosContentsQuery_ResponseAdapter
import hurb.com.network.adapter.PosContentsQuery_VariablesAdapter
import hurb.com.network.selections.PosContentsQuerySelections
import hurb.com.network.type.ContentPlatformTypes
import hurb.com.network.type.InputL10n
import hurb.com.network.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public data class PosContentsQuery(
  public val platform: ContentPlatformTypes,
  public val l10n: InputL10n,
) : com.apollographql.apollo3.api.Query<PosContentsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "posContents"

  public override fun rootField(): CompiledField {
    // Root field data is typed as the schema's Query and carries the precomputed selection tree
    // for this operation.
    return CompiledField.Builder("data", Query.type)
    .selections(PosContentsQuerySelections.__root)
    .build()
  }

  public override fun adapter(): Adapter<Data> = PosContentsQuery_ResponseAdapter.Data.obj()

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // Writes platform as an enum value and l10n as an input object, both taken from this instance.
    PosContentsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * posContents is the only nullable level, so a successful response can still carry no contents;
   * header and navigation are required once posContents exists.
   */
  public data class Data(
    public val posContents: PosContents?,
  ) : com.apollographql.apollo3.api.Query.Data

  public data class PosContents(
    public val header: Header,
  )

  public data class Header(
    public val navigation: List<Navigation>,
  )

  /**
   * Every entry is a link: url is where it points and target is passed through as a string, with
   * no checking here.
   */
  public data class Navigation(
    public val label: String,
    public val url: String,
    public val target: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "fb3e9ed70993d9af118b71b30e2463428f18dc04a8afa877411d521e2cc123d9"

    /**
     * Recomputed as a getter on each access; the text must match the fields decoded by the
     * response adapter.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "query posContents(${'$'}platform: ContentPlatformTypes!, ${'$'}l10n: InputL10n!) { posContents(platform: ${'$'}platform, l10n: ${'$'}l10n) { header { navigation { label url target } } } }"

    public const val OPERATION_NAME: String = "posContents"
  }
}
