package hurb.com.network


/**
 * Query object keyed by a single category string; the nested data classes are plain holders for
 * the showcase section shapes, each kept as a separate type so fields from different section kinds
 * never mix.
 */
class CmsShowcaseQuery(
    val category: String
) : com.apollographql.apollo3.api.Query<CmsShowcaseQuery.Data> {



    data class AsShowcaseSectionLinkCollection(
        val __typename: String,
        val type: String,
        val category: String,
        val linkCollectionItems: List<LinkCollectionItem>
    )

    data class AsShowcaseSectionIncentiveCollection(
        val __typename: String,
        val type: String,
        val incentiveCollectionItems: List<IncentiveCollectionItem>
    )

    /**
     * Title and callToAction are nullable, so a standard collection may render with items alone.
     */
    data class AsShowcaseSectionStandardCollection(
        val __typename: String,
        val title: String?,
        val callToAction: CallToAction1?,
        val standardCollectionItems: List<StandardCollectionItem>
    )

    data class AsShowcaseSectionStandardCollectionCampaign(
        val __typename: String,
        val type: String,
        val title: String?,
        val url: String?,
        val image: Image7?
    )

    /**
     * Only sku, address, huFreeCancellation and the type name are non-null here; every other
     * ticket field may be absent and must be null-checked.
     */
    data class AsShowcaseSectionFeaturedCollectionTicket(
        val __typename: String,
        val type: String,
        val sku: String,
        val url: String?,
        val title: String?,
        val duration: Duration1?,
        val schedule: Schedule?,
        val gallery: List<Gallery2>?,
        val huFreeCancellation: Boolean,
        val huCancellationPolicyLabel: String?,
        val address: Address1
    )

}
