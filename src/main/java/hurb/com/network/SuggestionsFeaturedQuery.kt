/*
 * Defines a GraphQL query that fetches featured search suggestions for a product type and
 * localization, for the Apollo Kotlin runtime. The runtime writes limit, productType and l10n
 * through serializeVariables, sends the operation text or its id, and parses the reply through
 * adapter() into Data. Data holds an optional SuggestionsFeatured, whose results list holds the
 * text, filter and suggestionType strings of each suggestion.
 */
package hurb.com.network

import hurb.com.network.adapter.SuggestionsFeaturedQuery_ResponseAdapter
import hurb.com.network.adapter.SuggestionsFeaturedQuery_VariablesAdapter
import hurb.com.network.selections.SuggestionsFeaturedQuerySelections
import hurb.com.network.type.InputL10n
import hurb.com.network.type.Query
import hurb.com.network.type.SuggestionProductType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * All three parameters are non-null to match Int!, SuggestionProductType! and InputL10n! in the
 * document, so each is always sent.
 */
data class SuggestionsFeaturedQuery(
    val limit: Int,
    val productType: SuggestionProductType,
    val l10n: InputL10n,
) : com.apollographql.apollo3.api.Query<SuggestionsFeaturedQuery.Data> {
    /**
     * Must stay equal to OPERATION_ID below, since both identify the same operation.
     */
    override fun id(): String = "8a218230c644e6a86027e4f098966fa87525a930de19493f4039a7bc98bf526a"

    override fun name(): String = "suggestionsFeatured"

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        SuggestionsFeaturedQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the generated Data adapter so it reads a JSON object into Data.
     */
    override fun adapter(): Adapter<Data> = SuggestionsFeaturedQuery_ResponseAdapter.Data.obj()

    /**
     * Returns the root field that defines the shape of the response for a given operation.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(SuggestionsFeaturedQuerySelections.__root).build()

    /**
     * suggestionsFeatured can be null, but when present its results list is never null.
     */
    data class Data(
        val suggestionsFeatured: SuggestionsFeatured?,
    ) : com.apollographql.apollo3.api.Query.Data

    /**
     * All three strings are non-null, so a reply missing any of them fails to parse.
     */
    data class Result(
        val text: String,
        val filter: String,
        val suggestionType: String,
    )

    data class SuggestionsFeatured(
        val results: List<Result>,
    )

    companion object {
        val OPERATION_DOCUMENT: String
            get() {
                // Each variable declared here must match an argument reference below, e.g. $limit
                // feeds limit; ${'$'} keeps the dollar sign literal instead of a Kotlin template.
                return "query suggestionsFeatured(" +
                    "${'$'}limit: Int!, " +
                    "${'$'}productType: SuggestionProductType!, " +
                    "${'$'}l10n: InputL10n!" +
                    ") { suggestionsFeatured(limit: ${'$'}limit, productType: ${'$'}productType, l10n: ${'$'}l10n) { " +
                    "results { text filter suggestionType } " +
                    "} }"
            }

        const val OPERATION_ID: String = "8a218230c644e6a86027e4f098966fa87525a930de19493f4039a7bc98bf526a"

        const val OPERATION_NAME: String = "suggestionsFeatured"
    }
}
