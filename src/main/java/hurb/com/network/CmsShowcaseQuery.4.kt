package hurb.com.network


/**
 * Takes the category as a constructor value and holds it privately; the nested classes below model
 * each showcase section variant the query result can contain.
 */
class CmsShowcaseQuery(
    private val category: String
) : com.apollographql.apollo3.api.Query<CmsShowcaseQuery.Data> {

    /**
     * Hotel entries carry a star count and a non-null address, which package entries lack.
     */
    data class AsShowcaseSectionStandardCollectionHotel(
        val __typename: String,
        val type: String,
        val sku: String,
        val url: String?,
        val title: String?,
        val stars: Int,
        val gallery: List<Gallery3>,
        val huCancellationPolicyLabel: String?,
        val address: Address2
    )

    /**
     * Only this package variant records whether a flight is included.
     */
    data class AsShowcaseSectionStandardCollectionPackage(
        val __typename: String,
        val type: String,
        val sku: String,
        val url: String?,
        val title: String?,
        val flightIncluded: Boolean,
        val amenities: List<String>,
        val duration: Duration2?,
        val gallery: List<Gallery4>,
        val huFreeCancellation: Boolean,
        val huCancellationPolicyLabel: String?
    )

    data class AsShowcaseSectionStandardCollectionTicket(
        val __typename: String,
        val type: String,
        val sku: String,
        val url: String?,
        val title: String?,
        val duration: Duration3?,
        val schedule: Schedule1?,
        val gallery: List<Gallery5>,
        val huFreeCancellation: Boolean,
        val huCancellationPolicyLabel: String?,
        val address: Address3
    )

    /**
     * Tiles sections hold a list of tiles instead of a single product.
     */
    data class AsShowcaseSectionTilesCollection(
        val __typename: String,
        val title: String?,
        val type: String,
        val category: String,
        val tilesCollectionItems: List<TilesCollectionItem>
    )
}
