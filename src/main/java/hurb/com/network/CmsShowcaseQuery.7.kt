package hurb.com.network


/**
 * Implements com.apollographql.apollo3.api.Query<CmsShowcaseQuery.Data>; category, slug and locale are the only inputs and stay private, so
 * callers cannot read them back from the query.
 */
data class CmsShowcaseQuery(
    private val category: String,
    private val slug: String,
    private val locale: String,
) : com.apollographql.apollo3.api.Query<CmsShowcaseQuery.Data> {

    /**
     * Echoes the three query inputs alongside the content; hero may be absent, while sections is
     * always a list, possibly empty, so an empty showcase is still valid.
     */
    data class Showcase(
        val category: String,
        val slug: String,
        val locale: String,
        val title: String,
        val description: String,
        val hero: Hero?,
        val sections: List<Section>,
    )

    // Only the fragment matching __typename is expected to be non-null.
    data class Section(
        val __typename : String,
        val asShowcaseSectionBasicFeaturedBanner : AsShowcaseSectionBasicFeaturedBanner?,
        val asShowcaseSectionTilesCollection : AsShowcaseSectionTilesCollection?,
        val asShowcaseSectionLinkCollection : AsShowcaseSectionLinkCollection?,
        val asShowcaseTextSection : AsShowcaseTextSection?,
        val asShowcaseSectionDestinationCollection : AsShowcaseSectionDestinationCollection?,
        val asShowcaseSectionWideTilesCollection : AsShowcaseSectionWideTilesCollection?,
        val asShowcaseSectionIncentiveCollection : AsShowcaseSectionIncentiveCollection?,
        val asShowcaseSectionYoutubeVideo : AsShowcaseSectionYoutubeVideo?,
        val asShowcaseSectionFeaturedCollection : AsShowcaseSectionFeaturedCollection?,
        val asShowcaseSectionFeaturedBanner : AsShowcaseSectionFeaturedBanner?,
        val asShowcaseSectionStandardCollection : AsShowcaseSectionStandardCollection?,
    )

}
