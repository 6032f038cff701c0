package hurb.com.network


@Suppress("all")
class CmsShowcaseQuery : com.apollographql.apollo3.api.Query<CmsShowcaseQuery.Data> {
    data class Gallery(val url: String)

    /**
     * Kept separate from Gallery so hotel and package galleries stay distinct types even though
     * both hold only a url.
     */
    data class Gallery1(val url: String)

    /**
     * Every variant carries __typename, the GraphQL type name, so a consumer can tell which shape
     * a featured collection entry took; renaming this property breaks matching against the query
     * result.
     */
    data class AsShowcaseSectionFeaturedCollection(
        val __typename: String,
        val featuredCollectionItems: List<FeaturedCollectionItem>,
    )

    data class AsShowcaseSectionFeaturedCollectionCampaign(
        val __typename: String,
        val type: String,
        val title: String?,
        val url: String?,
        val image: Image5?,
    )

    data class AsShowcaseSectionFeaturedCollectionHotel(
        val __typename: String,
        val type: String,
        val sku: String,
        val url: String?,
        val title: String?,
        val stars: Int,
        val gallery: List<Gallery>?,
        val huCancellationPolicyLabel: String?,
        val address: Address,
    )

    data class AsShowcaseSectionFeaturedCollectionPackage(
        val __typename: String,
        val type: String,
        val sku: String,
        val url: String?,
        val title: String?,
        val flightIncluded: Boolean,
        val amenities: List<String>,
        val gallery: List<Gallery1>?,
        val duration: Duration?,
        val huFreeCancellation: Boolean,
        val huCancellationPolicyLabel: String?,
    )
}
