package hurb.com.network

import hurb.com.network.type.ShowcaseProductDurationUnit

/**
 * Each nested class mirrors one selection set in OPERATION_DOCUMENT, so adding or renaming a field
 * in the document needs a matching property here, and the reverse.
 */
data class CmsShowcaseQuery(
  val category: String
) : com.apollographql.apollo3.api.Query<CmsShowcaseQuery.Data> {

  data class BasicFeaturedBannerBackgroundImage(
    val mobile: String,
    val desktop: String,
    val description: String?
  )

  data class BasicFeaturedBannerCallToAction(
    val link: String,
    val target: String
  )

  /**
   * __typename tells which fragment of the sections union matched; type and category are separate
   * fields chosen inside that fragment.
   */
  data class AsShowcaseTextSection(
    val __typename: String,
    val type: String,
    val category: String,
    val text: String
  )

  data class DestinationCollectionItem(
    val title: String,
    val link: String,
    val image: Image2
  )

  /**
   * title is nullable here and in the video section, while the items list and videoId are not.
   */
  data class AsShowcaseSectionWideTilesCollection(
    val __typename: String,
    val type: String,
    val category: String,
    val title: String?,
    val wideTilesCollectionItems: List<WideTilesCollectionItem>
  )

  data class AsShowcaseSectionYoutubeVideo(
    val __typename: String,
    val type: String,
    val category: String,
    val title: String?,
    val videoId: String
  )

  /**
   * values is a list, so a duration can hold more than one number, all in the single unit given.
   */
  data class Duration(
    val values: List<Double>,
    val unit: ShowcaseProductDurationUnit
  )

  data class CallToAction(
    val text: String,
    val link: String
  )

  /**
   * Same shape as CallToAction; each mirrors a separate callToAction selection in the document.
   */
  data class CallToAction1(
    val text: String,
    val link: String
  )

  /**
   * showcase is nullable because the server may return no showcase for the given category and
   * slug.
   */
  data class Data(
    val showcase: Showcase?
  ) : com.apollographql.apollo3.api.Query.Data

  companion object {
    /**
     * The document declares five required variables (category, slug, pos, locale, platform) while
     * this class holds only category; whatever builds the request variables has to supply all five
     * or the server rejects the query. Image URLs request quality HIGH with SCALING_3X, and banner
     * mobile images ask for ORIGINAL resolution while other images ask for LOW.
     */
    val OPERATION_DOCUMENT: String
      get() = "query cmsShowcase(\$category: String!, \$slug: String!, \$pos: String!, \$locale: String!, \$platform: ShowcasePlatformTypes!) { showcase(category: \$category, slug: \$slug, pos: \$pos, locale: \$locale, platform: \$platform) { category slug locale title description hero { title subtitle theme image { mobile desktop fullWidth description } } sections { __typename ... on ShowcaseSectionBasicFeaturedBanner { type category basicFeaturedBannerBackgroundImage { mobile(quality: HIGH, resolution: ORIGINAL, upscaling: SCALING_3X) desktop description } basicFeaturedBannerCallToAction { link target } } ... on ShowcaseSectionTilesCollection { title type category tilesCollectionItems { title url category slug image { url(quality: HIGH, resolution: LOW, upscaling: SCALING_3X) description } } } ... on ShowcaseSectionLinkCollection { type category linkCollectionItems { title link } } ... on ShowcaseTextSection { type category text } ... on ShowcaseSectionDestinationCollection { type category title destinationCollectionItems { title link image { url(quality: HIGH, resolution: LOW, upscaling: SCALING_3X) description } } } ... on ShowcaseSectionWideTilesCollection { type category title wideTilesCollectionItems { title url image { url(quality: HIGH, resolution: LOW, upscaling: SCALING_3X) description } } } ... on ShowcaseSectionIncentiveCollection { type incentiveCollectionItems { title message image { description url(quality: HIGH, resolution: LOW, upscaling: SCALING_3X) } } } ... on ShowcaseSectionYoutubeVideo { type category title videoId } ... on ShowcaseSectionFeaturedCollection { featuredCollectionItems { __typename type ... on ShowcaseSectionFeaturedCollectionHotel { sku url title stars gallery { url(quality: HIGH, resolution: LOW, upscaling: SCALING_3X) } huCancellationPolicyLabel address { city country } } ... on ShowcaseSectionFeaturedCollectionPackage { sku url title flightIncluded amenities gallery { url(quality: HIGH, resolution: LOW, upscaling: SCALING_3X) } amenities duration { values unit } huFreeCancellation huCancellationPolicyLabel } ... on ShowcaseSectionFeaturedCollectionTicket { sku url title duration { values unit } schedule { operationDays } gallery { url(quality: HIGH, resolution: LOW, upscaling: SCALING_3X) description } huFreeCancellation huCancellationPolicyLabel address { city country destination } } ... on ShowcaseSectionFeaturedCollectionCampaign { title url image { url(quality: HIGH, resolution: LOW, upscaling: SCALING_3X) description } } } } ... on ShowcaseSectionFeaturedBanner { type category image { url(quality: HIGH, resolution: LOW, upscaling: SCALING_3X) description } title subtitle callToAction { text link } theme backgroundColor } ... on ShowcaseSectionStandardCollection { title callToAction { text link } standardCollectionItems { __typename type ... on ShowcaseSectionStandardCollectionCampaign { type title url image { url(quality: HIGH, resolution: LOW, upscaling: SCALING_3X) description } } ... on ShowcaseSectionStandardCollectionHotel { sku url title stars gallery { url(quality: HIGH, resolution: LOW, upscaling: SCALING_3X) description } huCancellationPolicyLabel address { city country } } ... on ShowcaseSectionStandardCollectionPackage { sku url title flightIncluded amenities duration { values unit } gallery { url(quality: HIGH, resolution: LOW, upscaling: SCALING_3X) description } huFreeCancellation huCancellationPolicyLabel } ... on ShowcaseSectionStandardCollectionTicket { sku url title duration { values unit } schedule { operationDays } gallery { url(quality: HIGH, resolution: LOW, upscaling: SCALING_3X) description } huFreeCancellation huCancellationPolicyLabel address { city country destination } } } } } } }"
  }
}
