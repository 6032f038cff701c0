/*
 * Defines a GraphQL query that asks the server for search suggestions matching a text, with
 * optional limit, product-type and visibility filters and a required localization input. The
 * Apollo runtime takes the operation's id, name and document from this class, writes its variables
 * through SuggestionsQuery_VariablesAdapter, and reads the reply through
 * SuggestionsQuery_ResponseAdapter into the nested Data, Suggestions and Result classes.
 */
package hurb.com.network

import hurb.com.network.adapter.SuggestionsQuery_ResponseAdapter
import hurb.com.network.adapter.SuggestionsQuery_VariablesAdapter
import hurb.com.network.selections.SuggestionsQuerySelections
import hurb.com.network.type.InputL10n
import hurb.com.network.type.SuggestionProductType
import hurb.com.network.type.SuggestionVisibilityType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import hurb.com.network.type.Query

/**
 * q and l10n are required, matching String! and InputL10n! in the document. An Optional.Absent
 * argument is left out of the variables JSON, while Optional.Present(null) is sent as an explicit
 * null.
 */
data class SuggestionsQuery(
    val q: String,
    val limit: Optional<Int?> = Optional.Absent,
    val productType: Optional<SuggestionProductType?> = Optional.Absent,
    val visibility: Optional<List<SuggestionVisibilityType>?> = Optional.Absent,
    val l10n: InputL10n,
) : com.apollographql.apollo3.api.Query<SuggestionsQuery.Data> {
    public override fun id(): String = OPERATION_ID

    public override fun name(): String = OPERATION_NAME

    public override fun document(): String = OPERATION_DOCUMENT

    /**
     * Builds the root field "data" of type Query with the selection tree the runtime uses to read
     * the response.
     */
    public override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = hurb.com.network.type.Query.type
    )
        .selections(selections = SuggestionsQuerySelections.__root)
        .build()

    public override fun adapter(): Adapter<Data> = SuggestionsQuery_ResponseAdapter.Data.obj()

    public override fun serializeVariables(writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters): Unit =
            SuggestionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    public data class Data(
        public val suggestions: Suggestions?,
    ) : com.apollographql.apollo3.api.Query.Data

    /**
     * Each As field mirrors one inline fragment in the document, and __typename names the concrete
     * type the server returned.
     */
    data class Result(
        val __typename: String,
        val asLocationSuggestion: AsLocationSuggestion?,
        val asProductSuggestion: AsProductSuggestion?,
        val asTagSuggestion: AsTagSuggestion?,
    )

    data class Suggestions(
        val results: List<Result>,
        val total: Int,
    )

    data class AsLocationSuggestion(
        val __typename: String,
        val text: String,
        val filter: String,
        val suggestionType: String,
        val country: String?,
        val state: String?,
        val city: String?,
    )

    /**
     * Unlike AsTagSuggestion, this variant also carries location fields, plus the product's sku
     * and type.
     */
    data class AsProductSuggestion(
        val __typename: String,
        val text: String,
        val filter: String,
        val suggestionType: String,
        val sku: Any,
        val productType: String,
        val country: String?,
        val state: String?,
        val city: String?,
    )

    data class AsTagSuggestion(
        val __typename: String,
        val text: String,
        val filter: String,
        val suggestionType: String,
    )

    public companion object {
        /**
         * Each $ is escaped so Kotlin keeps the GraphQL variable names rather than reading them as
         * string templates.
         */
        public val OPERATION_DOCUMENT: String
            get() = "query suggestions(\$q: String!, \$limit: Int, \$productType: SuggestionProductType, \$visibility: [SuggestionVisibilityType!], \$l10n: InputL10n!) { suggestions(q: \$q, limit: \$limit, productType: \$productType, visibility: \$visibility, l10n: \$l10n) { results { __typename ... on LocationSuggestion { text filter suggestionType country state city } ... on ProductSuggestion { text filter suggestionType sku productType country state city } ... on TagSuggestion { text filter suggestionType } } total } }"

        /**
         * Fixed identifier returned by id(), independent of the variable values.
         */
        public const val OPERATION_ID: String = "86071260a78a4f282e2e77377ae357e088d500f1f233f51ba49293c2797ed108"

        public const val OPERATION_NAME: String = "suggestions"
    }
}
