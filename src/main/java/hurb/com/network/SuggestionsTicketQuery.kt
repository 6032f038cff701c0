/*
 * Defines one GraphQL query that asks for ticket suggestions matching a search text, using
 * Apollo's Query interface. The constructor fields are the query's variables, and
 * serializeVariables passes them to a variables adapter. adapter() and rootField() tell Apollo how
 * to read the response into Data, whose results take a location shape or a product shape. name, id
 * and document just return the companion constants.
 */
package hurb.com.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import hurb.com.network.adapter.SuggestionsTicketQuery_ResponseAdapter
import hurb.com.network.adapter.SuggestionsTicketQuery_VariablesAdapter
import hurb.com.network.selections.SuggestionsTicketQuerySelections
import hurb.com.network.type.InputL10n
import hurb.com.network.type.Query
import hurb.com.network.type.SuggestionVisibilityType
import hurb.com.network.type.TicketSuggestionType

/**
 * Optional.Absent marks limit and visibility as not given, which is different from Present(null).
 * q and l10n have no default because the document declares them non-null (String! and InputL10n!).
 */
data class SuggestionsTicketQuery(
    val q: String,
    val limit: Optional<Int?> = Optional.Absent,
    val visibility: Optional<List<SuggestionVisibilityType>?> = Optional.Absent,
    val l10n: InputL10n
) : com.apollographql.apollo3.api.Query<SuggestionsTicketQuery.Data> {
    companion object {
        /**
         * Each \$ is escaped so the GraphQL variable names stay literal text and are not read as
         * Kotlin string templates.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "query suggestionsTicket(\$q: String!, \$limit: Int, \$visibility: [SuggestionVisibilityType!], \$l10n: InputL10n!) { suggestionsTicket(q: \$q, limit: \$limit, visibility: \$visibility, l10n: \$l10n) { results { __typename ... on TicketLocationSuggestion { text filter type } ... on TicketProductSuggestion { text filter type sku } } total } }"
        const val OPERATION_ID: String =
                "892af6c8bbe2af5e8a58b4091f269d821b461abc928a68ea660eaadbcee44fe0"
        const val OPERATION_NAME: String = "suggestionsTicket"
    }

    data class Data(
        val suggestionsTicket: SuggestionsTicket?
    ) : com.apollographql.apollo3.api.Query.Data

    data class SuggestionsTicket(
        val results: List<Result>,
        val total: Int
    )

    /**
     * Both fragment fields can be null, matching the two inline fragments in the document, so
     * callers must check them.
     */
    data class Result(
        val __typename: String,
        val asTicketLocationSuggestion: AsTicketLocationSuggestion?,
        val asTicketProductSuggestion: AsTicketProductSuggestion?
    )

    data class AsTicketLocationSuggestion(
        val __typename: String,
        val text: String,
        val filter: String,
        val type: TicketSuggestionType
    )

    /**
     * sku is typed Any, so callers must cast it before use.
     */
    data class AsTicketProductSuggestion(
        val __typename: String,
        val text: String,
        val filter: String,
        val type: TicketSuggestionType,
        val sku: Any
    )


    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        SuggestionsTicketQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = SuggestionsTicketQuery_ResponseAdapter.Data.obj()

    /**
     * Pairs the root Query type with the generated selection set under the "data" field.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
        .selections(SuggestionsTicketQuerySelections.__root)
        .build()

}
