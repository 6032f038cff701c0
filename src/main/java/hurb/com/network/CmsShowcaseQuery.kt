/*
 * Defines the cmsShowcase GraphQL query for Apollo Kotlin. A CmsShowcaseQuery instance holds the
 * five variables, and Apollo calls its id, document, name, serializeVariables, adapter and
 * rootField members to run the query. Variables are written through
 * CmsShowcaseQuery_VariablesAdapter, and CmsShowcaseQuery_ResponseAdapter reads the JSON response
 * into the nested Data tree declared here. Each nested class mirrors one selection set in
 * OPERATION_DOCUMENT, so names, nullability and list shapes must stay in step with that string,
 * the adapters and CmsShowcaseQuerySelections. Polymorphic sections and collection items carry
 * __typename plus one nullable property per inline fragment.
 */
package hurb.com.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import hurb.com.network.type.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import hurb.com.network.adapter.CmsShowcaseQuery_ResponseAdapter
import hurb.com.network.adapter.CmsShowcaseQuery_VariablesAdapter
import hurb.com.network.selections.CmsShowcaseQuerySelections
import hurb.com.network.type.ShowcasePlatformTypes
import hurb.com.network.type.ShowcaseProductDurationUnit

/**
 * The constructor properties are exactly the variables sent with the request and match the five
 * dollar-prefixed declarations in the document. Because this is a data class, two queries built
 * from equal values compare equal.
 */
data class CmsShowcaseQuery(
    val category: String,
    val slug: String,
    val pos: String,
    val locale: String,
    val platform: ShowcasePlatformTypes
) : com.apollographql.apollo3.api.Query<CmsShowcaseQuery.Data> {

    /**
     * Returns the fixed identifier from the companion. Apollo can send this identifier instead of
     * the full text when persisted queries are used, so it has to change together with
     * OPERATION_DOCUMENT.
     */
    override fun id(): String = CmsShowcaseQuery.OPERATION_ID

    /**
     * Returns the full query text from the companion getter. This text is what the server parses
     * when the identifier alone is not used.
     */
    override fun document(): String = CmsShowcaseQuery.OPERATION_DOCUMENT

    /**
     * Has to match the name that follows the query keyword in the document.
     */
    override fun name(): String = CmsShowcaseQuery.OPERATION_NAME

    /**
     * Delegates to the variables adapter, which writes this instance's five properties as the JSON
     * variables object. The platform enum is serialized by that adapter, not by this class.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        CmsShowcaseQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the Data adapter so that it reads the enclosing JSON object of the response
     * data. The result is the Data tree below, in which showcase may be null.
     */
    override fun adapter(): Adapter<Data> = CmsShowcaseQuery_ResponseAdapter.Data.obj()

    // The schema's Query type lives in the generated type package, not the Apollo API.
    override fun rootField(): CompiledField = CompiledField.Builder("data", hurb.com.network.type.Query.type)
        .selections(CmsShowcaseQuerySelections.__root)
        .build()

    /**
     * Root of the response. showcase is nullable, so callers must handle a response that has no
     * showcase for the given category, slug, pos, locale and platform.
     */
    data class Data(
        val showcase: Showcase?
    ) : com.apollographql.apollo3.api.Query.Data

    /**
     * Top-level showcase fields. sections is a non-null list that may be empty, and each entry is
     * one polymorphic Section.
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

    /**
     * Every hero field is optional. Its image uses the Image class, which has separate mobile and
     * desktop URLs rather than a single url.
     */
    data class Hero(
        val title: String?,
        val subtitle: String?,
        val theme: String?,
        val image: Image?,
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

    /**
     * Basic featured banner fragment. Its background image and call to action are required, unlike
     * the optional images of most other fragments.
     */
    data class AsShowcaseSectionBasicFeaturedBanner(
        val __typename: String,
        val type: String,
        val category: String,
        val basicFeaturedBannerBackgroundImage: BasicFeaturedBannerBackgroundImage,
        val basicFeaturedBannerCallToAction: BasicFeaturedBannerCallToAction,
    )

    /**
     * Only mobile carries image arguments in the document. desktop and description are fetched as
     * plain fields.
     */
    data class BasicFeaturedBannerBackgroundImage(
        val mobile: String,
        val desktop: String,
        val description: String?
    )

    /**
     * Both fields are required. target is kept as the raw string the server sends.
     */
    data class BasicFeaturedBannerCallToAction(
        val link: String,
        val target: String
    )

    /**
     * Tiles fragment. The item list is required, while the section title may be absent.
     */
    data class AsShowcaseSectionTilesCollection(
        val __typename: String,
        val title: String?,
        val type: String,
        val category: String,
        val tilesCollectionItems: List<TilesCollectionItem>
    )

    /**
     * Every tile field is nullable, so a tile can arrive with no URL, slug or image, and consumers
     * must skip it or fall back to defaults.
     */
    data class TilesCollectionItem(
        val title: String?,
        val url: String?,
        val category: String?,
        val slug: String?,
        val image: Image1?
    ) 

    /**
     * Link collection fragment. It holds a required list of title and link pairs and has no
     * images.
     */
    data class AsShowcaseSectionLinkCollection(
        val __typename: String,
        val type: String,
        val category: String,
        val linkCollectionItems: List<LinkCollectionItem>
    )

    /**
     * Both fields are required, so every entry has display text and a link.
     */
    data class LinkCollectionItem(
        val title: String,
        val link: String,
    )

    /**
     * Text section. text is a single required string, kept exactly as sent.
     */
    data class AsShowcaseTextSection(
        val __typename: String,
        val type: String,
        val category: String,
        val text: String
    )

    /**
     * Destination collection fragment. Unlike tiles, each item's title, link and image are all
     * required.
     */
    data class AsShowcaseSectionDestinationCollection(
        val __typename: String,
        val type: String,
        val category: String,
        val title: String?,
        val destinationCollectionItems: List<DestinationCollectionItem>,
    )

    /**
     * image is non-null here, in contrast to the optional images of tiles and wide tiles.
     */
    data class DestinationCollectionItem(
        val title: String,
        val link: String,
        val image: Image2
    )

    /**
     * Wide tiles fragment. It has the same shape as tiles, except that its items select no
     * category or slug.
     */
    data class AsShowcaseSectionWideTilesCollection(
        val __typename: String,
        val type: String,
        val category: String,
        val title: String?,
        val wideTilesCollectionItems: List<WideTilesCollectionItem>
    )

    /**
     * All fields are nullable, as in TilesCollectionItem.
     */
    data class WideTilesCollectionItem(
        val title: String?,
        val url: String?,
        val image: Image3?
    ) 

    /**
     * Incentive fragment. It selects neither a category nor a section title.
     */
    data class AsShowcaseSectionIncentiveCollection(
        val __typename: String,
        val type: String,
        val incentiveCollectionItems: List<IncentiveCollectionItem>
    )

    /**
     * All three fields are required. The image is read into Image4.
     */
    data class IncentiveCollectionItem(
        val title: String,
        val message: String,
        val image: Image4,
    )

    /**
     * Video section. videoId is required and title is optional.
     */
    data class AsShowcaseSectionYoutubeVideo(
        val __typename: String,
        val type: String,
        val category: String,
        val title: String?,
        val videoId: String
    )

    /**
     * Featured collection fragment. At section level it selects only the item list, and each item
     * is itself polymorphic.
     */
    data class AsShowcaseSectionFeaturedCollection(
        val __typename: String,
        val featuredCollectionItems: List<FeaturedCollectionItem>,
    )

    /**
     * Works like Section one level down. The shared selection gives __typename and type, and the
     * property for the item's concrete type holds that fragment's fields.
     */
    data class FeaturedCollectionItem(
        val __typename: String,
        val type: String,
        val asShowcaseSectionFeaturedCollectionHotel: AsShowcaseSectionFeaturedCollectionHotel?,
        val asShowcaseSectionFeaturedCollectionPackage: AsShowcaseSectionFeaturedCollectionPackage?,
        val asShowcaseSectionFeaturedCollectionTicket: AsShowcaseSectionFeaturedCollectionTicket?,
        val asShowcaseSectionFeaturedCollectionCampaign: AsShowcaseSectionFeaturedCollectionCampaign?,
    )

    /**
     * Hotel item. stars is a required Int and address is required, but the whole gallery list may
     * be null.
     */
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

    /**
     * Featured hotel galleries select only url, so this class has no description, unlike Gallery2.
     */
    data class Gallery(val url: String)

    /**
     * city and country are optional, and this address has no destination field, unlike Address1.
     */
    data class Address(
        val city: String?,
        val country: String?,
    )

    /**
     * Package item. flightIncluded and huFreeCancellation are required booleans and amenities is a
     * required list of strings, while gallery and duration may be null.
     */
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

    /**
     * As with Gallery, featured package galleries select only url.
     */
    data class Gallery1(val url: String)

    /**
     * values may hold any number of Doubles, including none, and all of them are in the one unit
     * given by the enum.
     */
    data class Duration(
        val values: List<Double>,
        val unit: ShowcaseProductDurationUnit
    )

    /**
     * Ticket item. address is required, while duration, schedule and gallery may each be null.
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

    /**
     * Has the same values and unit shape as Duration, but belongs to the ticket's own selection.
     */
    data class Duration1(
        val values: List<Double>,
        val unit: ShowcaseProductDurationUnit,
    )

    /**
     * operationDays is nullable, and its entries are plain strings, not an enum.
     */
    data class Schedule(
        val operationDays: List<String>?,
    )

    /**
     * Ticket galleries select description as well as url, so this class carries both.
     */
    data class Gallery2(
        val url: String,
        val description: String?,
    )

    /**
     * destination is required here, while city and country may be null.
     */
    data class Address1(
        val city: String?,
        val country: String?,
        val destination: String,
    )

    /**
     * Campaign item. Every field besides __typename and type is optional.
     */
    data class AsShowcaseSectionFeaturedCollectionCampaign(
        val __typename: String,
        val type: String,
        val title: String?,
        val url: String?,
        val image: Image5?,
    )

    /**
     * url is required whenever the image object is present at all.
     */
    data class Image5(
        val url: String,
        val description: String?,
    )

    /**
     * Featured banner fragment. theme is its only required display field; image, title, subtitle,
     * callToAction and backgroundColor may each be null. backgroundColor stays the raw string
     * sent.
     */
    data class AsShowcaseSectionFeaturedBanner(
        val __typename: String,
        val type: String,
        val category: String,
        val image: Image6?,
        val title: String?,
        val subtitle: String?,
        val callToAction: CallToAction?,
        val theme: String,
        val backgroundColor: String?,
    )

    /**
     * Banner image with a required url and an optional description.
     */
    data class Image6(
        val url: String,
        val description: String?,
    )

    /**
     * When a call to action is present, both its text and its link are required.
     */
    data class CallToAction(
        val text: String,
        val link: String
    )

    /**
     * Standard collection fragment. Like the featured collection it selects no type or category,
     * but it adds an optional title and call to action.
     */
    data class AsShowcaseSectionStandardCollection(
        val __typename: String,
        val title: String?,
        val callToAction: CallToAction1?,
        val standardCollectionItems: List<StandardCollectionItem>
    )

    /**
     * Has the same fields as CallToAction, but belongs to the standard collection's selection.
     */
    data class CallToAction1(
        val text: String,
        val link: String
    )

    /**
     * Resolved like FeaturedCollectionItem: __typename decides which of the four nullable fragment
     * properties is filled.
     */
    data class StandardCollectionItem(
        val __typename: String,
        val type: String,
        val asShowcaseSectionStandardCollectionCampaign: AsShowcaseSectionStandardCollectionCampaign?,
        val asShowcaseSectionStandardCollectionHotel: AsShowcaseSectionStandardCollectionHotel?,
        val asShowcaseSectionStandardCollectionPackage: AsShowcaseSectionStandardCollectionPackage?,
        val asShowcaseSectionStandardCollectionTicket: AsShowcaseSectionStandardCollectionTicket?
    ) 

    /**
     * Campaign variant inside standard collections. All of its display fields, including the
     * image, are optional.
     */
    data class AsShowcaseSectionStandardCollectionCampaign(
        val __typename: String,
        val type: String,
        val title: String?,
        val url: String?,
        val image: Image7?
    )

    /**
     * Campaign image with a required url and an optional description.
     */
    data class Image7(
        val url: String,
        val description: String?,
    )

    /**
     * Unlike the featured hotel, gallery here is a non-null list whose entries carry description,
     * and address is still required.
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
     * Gallery entry for standard collection hotels, with a required url and an optional
     * description.
     */
    data class Gallery3(
        val url: String,
        val description: String?,
    )

    /**
     * Address without a destination, matching the hotel selection.
     */
    data class Address2(
        val city: String?,
        val country: String?,
    )

    /**
     * Package variant. Unlike the featured package, gallery is a non-null list and its entries
     * carry description.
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

    /**
     * Duration of a standard package, with the same values and unit shape as Duration.
     */
    data class Duration2(
        val values: List<Double>,
        val unit: ShowcaseProductDurationUnit,
    )

    /**
     * Gallery entry for standard packages, with a required url and an optional description.
     */
    data class Gallery4(
        val url: String,
        val description: String?,
    )

    /**
     * Ticket variant. It mirrors the featured ticket, except that gallery is a non-null list.
     */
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
     * Duration of a standard ticket. values may be empty, and all of them use the single unit.
     */
    data class Duration3(
        val values: List<Double>,
        val unit: ShowcaseProductDurationUnit,
    )

    /**
     * Nullable list of operation days, kept as plain strings.
     */
    data class Schedule1(
        val operationDays: List<String>?,
    )

    /**
     * Gallery entry for standard tickets, with a required url and an optional description.
     */
    data class Gallery5(
        val url: String,
        val description: String?,
    )

    /**
     * destination is required, while city and country may be null.
     */
    data class Address3(
        val city: String?,
        val country: String?,
        val destination: String,
    )

    /**
     * Hero image. It has mobile and desktop URLs plus a required fullWidth flag, and the document
     * requests both URLs without image arguments.
     */
    data class Image(
        val mobile: String,
        val desktop: String,
        val fullWidth: Boolean,
        val description: String?,
    )

    /**
     * Tile image. Its url is requested with LOW resolution.
     */
    data class Image1(
        val url: String,
        val description: String?,
    )

    /**
     * Destination image, always present on its item, with a required url.
     */
    data class Image2(
        val url: String,
        val description: String?,
    )

    /**
     * Wide tile image, with a required url and an optional description.
     */
    data class Image3(
        val url: String,
        val description: String?,
    )

    /**
     * Incentive image. description comes before url, following the order of the selection.
     */
    data class Image4(
        val description: String?,
        val url: String,
    )

    /**
     * Holds the constants returned by id(), name() and document().
     */
    companion object {
        // Returned unchanged by id(). Treat it as opaque, and replace it together with the
        // document text.
        const val OPERATION_ID: String = "f1ca979294cf37a197e28dbb5fe5546bf26d4a7cbbe6ac7773295f1ff60c12c4"

        // Has to equal the name after the query keyword in OPERATION_DOCUMENT.
        const val OPERATION_NAME: String = "cmsShowcase"

        /**
         * The document declares five required variables (category, slug, pos, locale, platform).
         * Image URLs request quality HIGH with SCALING_3X, and banner
         * mobile images ask for ORIGINAL resolution while other images ask for LOW.
         */
        val OPERATION_DOCUMENT: String
            get() = "query cmsShowcase(\$category: String!, \$slug: String!, \$pos: String!, \$locale: String!, \$platform: ShowcasePlatformTypes!) { showcase(category: \$category, slug: \$slug, pos: \$pos, locale: \$locale, platform: \$platform) { category slug locale title description hero { title subtitle theme image { mobile desktop fullWidth description } } sections { __typename ... on ShowcaseSectionBasicFeaturedBanner { type category basicFeaturedBannerBackgroundImage { mobile(quality: HIGH, resolution: ORIGINAL, upscaling: SCALING_3X) desktop description } basicFeaturedBannerCallToAction { link target } } ... on ShowcaseSectionTilesCollection { title type category tilesCollectionItems { title url category slug image { url(quality: HIGH, resolution: LOW, upscaling: SCALING_3X) description } } } ... on ShowcaseSectionLinkCollection { type category linkCollectionItems { title link } } ... on ShowcaseTextSection { type category text } ... on ShowcaseSectionDestinationCollection { type category title destinationCollectionItems { title link image { url(quality: HIGH, resolution: LOW, upscaling: SCALING_3X) description } } } ... on ShowcaseSectionWideTilesCollection { type category title wideTilesCollectionItems { title url image { url(quality: HIGH, resolution: LOW, upscaling: SCALING_3X) description } } } ... on ShowcaseSectionIncentiveCollection { type incentiveCollectionItems { title message image { description url(quality: HIGH, resolution: LOW, upscaling: SCALING_3X) } } } ... on ShowcaseSectionYoutubeVideo { type category title videoId } ... on ShowcaseSectionFeaturedCollection { featuredCollectionItems { __typename type ... on ShowcaseSectionFeaturedCollectionHotel { sku url title stars gallery { url(quality: HIGH, resolution: LOW, upscaling: SCALING_3X) } huCancellationPolicyLabel address { city country } } ... on ShowcaseSectionFeaturedCollectionPackage { sku url title flightIncluded amenities gallery { url(quality: HIGH, resolution: LOW, upscaling: SCALING_3X) } amenities duration { values unit } huFreeCancellation huCancellationPolicyLabel } ... on ShowcaseSectionFeaturedCollectionTicket { sku url title duration { values unit } schedule { operationDays } gallery { url(quality: HIGH, resolution: LOW, upscaling: SCALING_3X) description } huFreeCancellation huCancellationPolicyLabel address { city country destination } } ... on ShowcaseSectionFeaturedCollectionCampaign { title url image { url(quality: HIGH, resolution: LOW, upscaling: SCALING_3X) description } } } } ... on ShowcaseSectionFeaturedBanner { type category image { url(quality: HIGH, resolution: LOW, upscaling: SCALING_3X) description } title subtitle callToAction { text link } theme backgroundColor } ... on ShowcaseSectionStandardCollection { title callToAction { text link } standardCollectionItems { __typename type ... on ShowcaseSectionStandardCollectionCampaign { type title url image { url(quality: HIGH, resolution: LOW, upscaling: SCALING_3X) description } } ... on ShowcaseSectionStandardCollectionHotel { sku url title stars gallery { url(quality: HIGH, resolution: LOW, upscaling: SCALING_3X) description } huCancellationPolicyLabel address { city country } } ... on ShowcaseSectionStandardCollectionPackage { sku url title flightIncluded amenities duration { values unit } gallery { url(quality: HIGH, resolution: LOW, upscaling: SCALING_3X) description } huFreeCancellation huCancellationPolicyLabel } ... on ShowcaseSectionStandardCollectionTicket { sku url title duration { values unit } schedule { operationDays } gallery { url(quality: HIGH, resolution: LOW, upscaling: SCALING_3X) description } huFreeCancellation huCancellationPolicyLabel address { city country destination } } } } } } }"
    }
}
