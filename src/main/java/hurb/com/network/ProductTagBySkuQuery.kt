/*
 * Defines a GraphQL query that fetches tags for a list of SKUs, for the Apollo Kotlin runtime. The
 * runtime writes skuList through serializeVariables, sends the operation text or its id, and
 * parses the reply through adapter() into Data. rootField ties the response shape to the generated
 * selections. Each ProductTagBySku pairs a sku with its nullable tag list.
 */
package hurb.com.network

import hurb.com.network.adapter.ProductTagBySkuQuery_ResponseAdapter
import hurb.com.network.adapter.ProductTagBySkuQuery_VariablesAdapter
import hurb.com.network.selections.ProductTagBySkuQuerySelections
import hurb.com.network.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The document declares skuList as [SKU!]!, so the list itself and each entry are required, though
 * an empty list still satisfies the type.
 */
data class ProductTagBySkuQuery(
    val skuList: List<Any>,
) : com.apollographql.apollo3.api.Query<ProductTagBySkuQuery.Data> {
    /**
     * Must stay equal to OPERATION_ID below, since both identify the same operation.
     */
    override fun id(): String = "81a20bc946ba63713abe9d72411488891d65812bcc1fac6fe161fd8a1eb8124c"

    override fun name(): String = "productTagBySku"

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        ProductTagBySkuQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the generated Data adapter so it reads a JSON object into Data.
     */
    override fun adapter(): Adapter<Data> = ProductTagBySkuQuery_ResponseAdapter.Data.obj()

    /**
     * Returns the root field that defines the shape of the response for a given operation.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(ProductTagBySkuQuerySelections.__root).build()

    /**
     * productTagBySku is null when the server returns null for that field.
     */
    data class Data(
        val productTagBySku: List<ProductTagBySku>?,
    ) : com.apollographql.apollo3.api.Query.Data

    data class ProductTagBySku(
        val sku: Any,
        val tags: List<Tag>?,
    )

    /**
     * Only image may be null; every other tag field is always present once parsed.
     */
    data class Tag(
        val name: String,
        val slug: String,
        val backgroundColor: String,
        val image: String?,
        val textColor: String,
    )

    companion object {
        val OPERATION_DOCUMENT: String
            get() {
                // ${'$'} emits a literal dollar sign, so "${'$'}skuList" becomes $skuList rather
                // than a Kotlin string template.
                return "query productTagBySku(" +
                    "${'$'}skuList: [SKU!]!" +
                    ") { productTagBySku(skuList: ${'$'}skuList) { " +
                    "sku " +
                    "tags { name slug backgroundColor image textColor } " +
                    "} }"
            }

        const val OPERATION_ID: String = "81a20bc946ba63713abe9d72411488891d65812bcc1fac6fe161fd8a1eb8124c"

        const val OPERATION_NAME: String = "productTagBySku"
    }
}
