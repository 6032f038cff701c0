/*
 * Describes the loyaltyCard GraphQL query to the Apollo Kotlin client: its text, identifier and
 * name, how to parse the reply into Data, and the field tree to select. The query takes no
 * variables, and its reply nests each reward night under loyaltyCard.
 */
package hurb.com.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import hurb.com.network.adapter.LoyaltyCardQuery_ResponseAdapter
import hurb.com.network.selections.LoyaltyCardQuerySelections
import hurb.com.network.type.Query

class LoyaltyCardQuery : com.apollographql.apollo3.api.Query<LoyaltyCardQuery.Data> {
    /**
     * With no variables, every instance asks the same question, so any two instances compare equal
     * and share a hash.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Left empty because the operation declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun adapter(): Adapter<Data> = LoyaltyCardQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
        .selections(LoyaltyCardQuerySelections.__root)
        .build()

    data class Data(
        val loyaltyCard: LoyaltyCard
    ) : com.apollographql.apollo3.api.Query.Data

    data class LoyaltyCard(
        val myRewardNights: List<MyRewardNight>
    )

    /**
     * Each field is non-null, matching the fields the query text selects for a reward night.
     */
    data class MyRewardNight(
        val id: Int,
        val product: String,
        val averageValue: Double,
        val expiresAt: String
    )

    companion object {
        const val OPERATION_ID: String = "548a90dcf5aa72033982ea3c0595b22338a2866d20bb3eefb59b79fb3f7ea63a"

        val OPERATION_DOCUMENT: String
            get() = "query loyaltyCard { loyaltyCard { myRewardNights { id product averageValue expiresAt } } }"

        const val OPERATION_NAME: String = "loyaltyCard"
    }
}
