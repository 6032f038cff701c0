/*
 * Builds, as Apollo compiled-selection lists, the tree of fields the showcase query selects, from
 * the root showcase field down to image URLs, durations and addresses. The lists are assembled
 * bottom-up: leaf lists such as images and addresses are nested into item lists, item lists into
 * per-type fragment lists, those into the sections list, then into the showcase list and finally
 * into the public __root. At the two polymorphic levels, sections and collection items, __typename
 * is selected and the tree branches through CompiledFragment entries, each limited to one concrete
 * type name. Only __root is visible outside the object, and every other list is nested somewhere
 * beneath it. Kotlin initializes object properties in declaration order, so a list must be
 * declared above any list that nests it.
 */
package hurb.com.network.selections

import hurb.com.network.type.GraphQLBoolean
import hurb.com.network.type.GraphQLFloat
import hurb.com.network.type.GraphQLInt
import hurb.com.network.type.GraphQLString
import hurb.com.network.type.Showcase
import hurb.com.network.type.ShowcaseHero
import hurb.com.network.type.ShowcaseHeroImage
import hurb.com.network.type.ShowcaseProductDuration
import hurb.com.network.type.ShowcaseProductDurationUnit
import hurb.com.network.type.ShowcaseSection
import hurb.com.network.type.ShowcaseSectionBasicFeaturedBannerBackgroundImage
import hurb.com.network.type.ShowcaseSectionBasicFeaturedBannerCallToAction
import hurb.com.network.type.ShowcaseSectionDestinationCollectionItem
import hurb.com.network.type.ShowcaseSectionDestinationCollectionItemImage
import hurb.com.network.type.ShowcaseSectionFeaturedBannerCallToAction
import hurb.com.network.type.ShowcaseSectionFeaturedBannerImage
import hurb.com.network.type.ShowcaseSectionFeaturedCollectionCampaignImage
import hurb.com.network.type.ShowcaseSectionFeaturedCollectionHotelAddress
import hurb.com.network.type.ShowcaseSectionFeaturedCollectionItem
import hurb.com.network.type.ShowcaseSectionFeaturedCollectionProductImage
import hurb.com.network.type.ShowcaseSectionFeaturedCollectionProductTicketImage
import hurb.com.network.type.ShowcaseSectionFeaturedCollectionTicketAddress
import hurb.com.network.type.ShowcaseSectionIncentiveCollectionItem
import hurb.com.network.type.ShowcaseSectionIncentiveCollectionItemImage
import hurb.com.network.type.ShowcaseSectionLinkItem
import hurb.com.network.type.ShowcaseSectionStandardCollectionCallToAction
import hurb.com.network.type.ShowcaseSectionStandardCollectionCampaignImage
import hurb.com.network.type.ShowcaseSectionStandardCollectionHotelAddress
import hurb.com.network.type.ShowcaseSectionStandardCollectionItem
import hurb.com.network.type.ShowcaseSectionStandardCollectionProductImage
import hurb.com.network.type.ShowcaseSectionStandardCollectionTicketAddress
import hurb.com.network.type.ShowcaseSectionTilesCollectionItem
import hurb.com.network.type.ShowcaseSectionTilesCollectionItemImage
import hurb.com.network.type.ShowcaseSectionWideTilesCollectionItem
import hurb.com.network.type.ShowcaseSectionWideTilesCollectionItemImage
import hurb.com.network.type.TicketSchedule

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Has no mutable state: each list is built once, when the object is first accessed, and the same
 * instances are returned on every later read.
 */
object CmsShowcaseQuerySelections {
    /**
     * Image of the page hero. mobile, desktop and fullWidth are declared non-null, so a response
     * that omits any of them breaks the declared types. Only description may be null.
     */
    private val heroImage: List<CompiledSelection> = listOf(
        CompiledField.Builder("mobile", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("desktop", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("fullWidth", GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder("description", GraphQLString.type).build()
    )

    /**
     * Hero block. title, subtitle and theme are nullable, and so is image itself. A hero can
     * therefore arrive with no image at all, even though heroImage's inner fields are non-null
     * whenever an image is present.
     */
    private val hero: List<CompiledSelection> = listOf(
        CompiledField.Builder("title", GraphQLString.type).build(),
        CompiledField.Builder("subtitle", GraphQLString.type).build(),
        CompiledField.Builder("theme", GraphQLString.type).build(), CompiledField.Builder(
            "image", ShowcaseHeroImage.type
        ).selections(heroImage).build()
    )

    /**
     * Background image of the basic featured banner. Only mobile carries arguments, and it asks
     * for ORIGINAL resolution, whereas every collection image in this object asks for LOW. desktop
     * takes no arguments, so it is requested with the schema's defaults. The argument values here
     * are fixed literals, not variables as on __root.
     */
    private val basicFeaturedBannerBackgroundImage: List<CompiledSelection> =
        listOf(CompiledField.Builder("mobile", GraphQLString.type.notNull())
            .arguments(
                listOf(
                    CompiledArgument.Builder("quality", "HIGH").build(),
                    CompiledArgument.Builder("resolution", "ORIGINAL").build(),
                    CompiledArgument.Builder("upscaling", "SCALING_3X").build()
                )
            ).build(), CompiledField.Builder("desktop", GraphQLString.type.notNull())
            .build(), CompiledField.Builder("description", GraphQLString.type).build())

    /**
     * Call to action of the basic featured banner, made of link and target, both non-null. Its
     * shape differs from the featured banner's call to action further down, which has text and
     * link.
     */
    private val basicFeaturedBannerCallToAction: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("link", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("target", GraphQLString.type.notNull()).build()
        )

    /**
     * Fields selected when a section's __typename is ShowcaseSectionBasicFeaturedBanner. type and
     * category are non-null, as in most section branches. Both nested objects are non-null as
     * well, so a valid banner of this kind carries a background image and a call to action.
     */
    private val onShowcaseSectionBasicFeaturedBanner: List<CompiledSelection> =
        listOf(CompiledField.Builder("type", GraphQLString.type.notNull())
            .build(),
            CompiledField.Builder("category", GraphQLString.type.notNull())
                .build(),
            CompiledField.Builder(
                "basicFeaturedBannerBackgroundImage",
                ShowcaseSectionBasicFeaturedBannerBackgroundImage.type.notNull()
            ).selections(basicFeaturedBannerBackgroundImage).build(),
            CompiledField.Builder(
                "basicFeaturedBannerCallToAction",
                ShowcaseSectionBasicFeaturedBannerCallToAction.type.notNull()
            ).selections(basicFeaturedBannerCallToAction).build()
        )

    /**
     * Image of a tile. url takes the literal arguments quality HIGH, resolution LOW and upscaling
     * SCALING_3X, the same triple used by every collection, gallery and featured-banner image
     * below. description may be null.
     */
    private val tilesCollectionItemImage: List<CompiledSelection> = listOf(
        CompiledField.Builder("url", GraphQLString.type.notNull())
            .arguments(
                listOf(
                    CompiledArgument.Builder("quality", "HIGH").build(),
                    CompiledArgument.Builder("resolution", "LOW").build(),
                    CompiledArgument.Builder("upscaling", "SCALING_3X").build()
                )
            )
            .build(),
        CompiledField.Builder("description", GraphQLString.type).build()
    )

    /**
     * One tile. Every field here, image included, is nullable, so a tile may carry any subset of
     * title, url, category and slug.
     */
    private val tilesCollectionItems: List<CompiledSelection> = listOf(
        CompiledField.Builder("title", GraphQLString.type).build(), CompiledField.Builder(
            "url", GraphQLString.type
        ).build(),
        CompiledField.Builder("category", GraphQLString.type).build(), CompiledField.Builder(
            "slug", GraphQLString.type
        ).build(), CompiledField.Builder(
            "image", ShowcaseSectionTilesCollectionItemImage.type
        ).selections(tilesCollectionItemImage).build()
    )

    /**
     * Branch for ShowcaseSectionTilesCollection. The item list is a non-null list of non-null
     * entries: the list may be empty, but neither the list nor any entry may be null. For example,
     * [] is valid and [null] is not. The section title is optional.
     */
    private val onShowcaseSectionTilesCollection: List<CompiledSelection> =
        listOf(CompiledField.Builder("title", GraphQLString.type).build(),
            CompiledField.Builder("type", GraphQLString.type.notNull())
                .build(),
            CompiledField.Builder("category",
                GraphQLString.type.notNull()).build(),
            CompiledField.Builder(
                "tilesCollectionItems", ShowcaseSectionTilesCollectionItem.type.notNull().list().notNull()
            ).selections(tilesCollectionItems).build()
        )

    /**
     * One entry of a link collection. title and link are both non-null.
     */
    private val linkCollectionItems: List<CompiledSelection> = listOf(
        CompiledField.Builder("title", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("link", GraphQLString.type.notNull())
            .build()
    )

    /**
     * Branch for ShowcaseSectionLinkCollection. Unlike the tiles, destination and wide-tiles
     * branches, it selects no section-level title. It requests only type, category and the
     * non-null list of non-null link items.
     */
    private val onShowcaseSectionLinkCollection: List<CompiledSelection> =
        listOf(CompiledField.Builder("type", GraphQLString.type.notNull())
            .build(),
            CompiledField.Builder("category",
                GraphQLString.type.notNull()).build(),
            CompiledField.Builder(
                "linkCollectionItems", ShowcaseSectionLinkItem.type.notNull().list().notNull()
            ).selections(linkCollectionItems).build()
        )

    /**
     * Branch for text sections. It selects a single non-null text string besides type and
     * category. The fragment in sections matches the type name ShowcaseTextSection exactly as
     * written, without the ShowcaseSection prefix the other section types share.
     */
    private val onShowcaseTextSection: List<CompiledSelection> =
        listOf(CompiledField.Builder("type", GraphQLString.type.notNull())
            .build(),
            CompiledField.Builder("category",
                GraphQLString.type.notNull()).build(),
            CompiledField.Builder("text", GraphQLString.type.notNull())
                .build()
        )

    /**
     * Image of a destination item. url is non-null and uses the shared HIGH, LOW, SCALING_3X
     * arguments; description is nullable.
     */
    private val destinationCollectionItemImage: List<CompiledSelection> = listOf(
        CompiledField.Builder("url", GraphQLString.type.notNull()).arguments(listOf(CompiledArgument.Builder("quality", "HIGH").build(),
            CompiledArgument.Builder("resolution", "LOW").build(),
            CompiledArgument.Builder("upscaling", "SCALING_3X").build())).build(),
        CompiledField.Builder("description", GraphQLString.type).build()
    )

    /**
     * One destination item. title, link and image are all non-null, in contrast to tile items,
     * where every field is optional.
     */
    private val destinationCollectionItems: List<CompiledSelection> = listOf(
        CompiledField.Builder("title", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("link", GraphQLString.type.notNull())
            .build(), CompiledField.Builder(
            "image", ShowcaseSectionDestinationCollectionItemImage.type.notNull()
        ).selections(destinationCollectionItemImage).build()
    )

    /**
     * Branch for ShowcaseSectionDestinationCollection. type and category are non-null, title is
     * nullable, and the items form a non-null list of non-null entries.
     */
    private val onShowcaseSectionDestinationCollection: List<CompiledSelection> =
        listOf(CompiledField.Builder("type", GraphQLString.type.notNull())
            .build(),
            CompiledField.Builder("category",
                GraphQLString.type.notNull()).build(),
            CompiledField.Builder("title", GraphQLString.type).build(), CompiledField.Builder(
                "destinationCollectionItems", ShowcaseSectionDestinationCollectionItem.type.notNull().list().notNull()
            ).selections(destinationCollectionItems).build()
        )

    /**
     * Image of a wide tile. Its fields and arguments match tilesCollectionItemImage, but it is
     * kept as a separate list attached to ShowcaseSectionWideTilesCollectionItemImage.
     */
    private val wideTilesCollectionItemImage: List<CompiledSelection> = listOf(
        CompiledField.Builder("url", GraphQLString.type.notNull()).arguments(
            listOf(CompiledArgument.Builder("quality", "HIGH")
                .build(), CompiledArgument.Builder("resolution", "LOW")
            .build(), CompiledArgument.Builder("upscaling", "SCALING_3X")
                .build())
        ).build(),
        CompiledField.Builder("description", GraphQLString.type).build()
    )
    
    /**
     * One wide tile. title, url and image are nullable, and there is no category or slug, unlike
     * the plain tile items.
     */
    private val wideTilesCollectionItems: List<CompiledSelection> = listOf(
        CompiledField.Builder("title", GraphQLString.type).build(), CompiledField.Builder(
            "url", GraphQLString.type
        ).build(), CompiledField.Builder(
            "image", ShowcaseSectionWideTilesCollectionItemImage.type
        ).selections(wideTilesCollectionItemImage).build()
    )


    /**
     * Branch for ShowcaseSectionWideTilesCollection. type and category are non-null, title is
     * nullable, and the items form a non-null list of non-null entries.
     */
    private val onShowcaseSectionWideTilesCollection: List<CompiledSelection> =
        listOf(CompiledField.Builder("type", GraphQLString.type.notNull())
            .build(),
            CompiledField.Builder("category", GraphQLString.type.notNull())
                .build(), CompiledField.Builder(
                "title", GraphQLString.type
            ).build(), CompiledField.Builder(
                "wideTilesCollectionItems", ShowcaseSectionWideTilesCollectionItem.type.notNull().list().notNull()
            ).selections(wideTilesCollectionItems).build()
        )

    /**
     * Image of an incentive item. Here description is listed before url, the reverse of the other
     * image lists. url is still non-null and uses the shared literal arguments.
     */
    private val incentiveCollectionItemImage: List<CompiledSelection> =
        listOf(CompiledField.Builder("description", GraphQLString.type)
            .build(),
            CompiledField.Builder("url", GraphQLString.type.notNull())
                .arguments(
                    listOf(CompiledArgument.Builder("quality", "HIGH").build(),
                    CompiledArgument.Builder("resolution", "LOW").build(),
                    CompiledArgument.Builder("upscaling", "SCALING_3X").build())
                )
                .build()
        )

    /**
     * One incentive item. title, message and image are all non-null.
     */
    private val incentiveCollectionItems: List<CompiledSelection> = listOf(
        CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("message", GraphQLString.type.notNull())
            .build(), CompiledField.Builder(
            "image", ShowcaseSectionIncentiveCollectionItemImage.type.notNull()
        ).selections(incentiveCollectionItemImage).build()
    )

    /**
     * Branch for ShowcaseSectionIncentiveCollection. It selects only type and the items, so no
     * category is requested for this section type, unlike the other section branches that select
     * type.
     */
    private val onShowcaseSectionIncentiveCollection: List<CompiledSelection> =
        listOf(CompiledField.Builder("type", GraphQLString.type.notNull())
            .build(), CompiledField.Builder(
                "incentiveCollectionItems", ShowcaseSectionIncentiveCollectionItem.type.notNull().list().notNull()
            ).selections(incentiveCollectionItems).build()
        )

    /**
     * Branch for ShowcaseSectionYoutubeVideo. type, category and videoId are non-null; title is
     * optional.
     */
    private val onShowcaseSectionYoutubeVideo: List<CompiledSelection> =
        listOf(CompiledField.Builder("type", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("category",
                GraphQLString.type.notNull()).build(), CompiledField.Builder(
                "title", GraphQLString.type
            ).build(), CompiledField.Builder(
                "videoId", GraphQLString.type.notNull()
            ).build()
        )

    /**
     * Gallery image of a hotel in a featured collection. It selects only url, with no description,
     * unlike the standard hotel gallery.
     */
    private val featuredHotelGallery: List<CompiledSelection> = listOf(
        CompiledField.Builder("url", GraphQLString.type.notNull())
            .arguments(
                listOf(CompiledArgument.Builder("quality", "HIGH")
                    .build(), CompiledArgument.Builder("resolution", "LOW")
                    .build(), CompiledArgument.Builder("upscaling", "SCALING_3X")
                    .build())
            ).build()
    )

    /**
     * Address of a featured hotel. city and country are both nullable, while the address object
     * that holds them is non-null on the hotel.
     */
    private val featuredHotelAddress: List<CompiledSelection> = listOf(
        CompiledField.Builder("city", GraphQLString.type).build(), CompiledField.Builder(
            "country", GraphQLString.type
        ).build()
    )

    /**
     * Fields for a featured-collection item whose __typename is
     * ShowcaseSectionFeaturedCollectionHotel. sku and stars are non-null. gallery is a nullable
     * list of non-null images, so the whole gallery may be null, whereas the standard hotel's
     * gallery may not. address is non-null.
     */
    private val onShowcaseSectionFeaturedCollectionHotel: List<CompiledSelection> =
        listOf(CompiledField.Builder("sku", GraphQLString.type.notNull())
            .build(), CompiledField.Builder(
                "url", GraphQLString.type
            ).build(), CompiledField.Builder(
                "title", GraphQLString.type
            ).build(),
            CompiledField.Builder("stars", GraphQLInt.type.notNull())
                .build(), CompiledField.Builder(
                "gallery", ShowcaseSectionFeaturedCollectionProductImage.type.notNull().list()
            ).selections(featuredHotelGallery).build(),
            CompiledField.Builder("huCancellationPolicyLabel", GraphQLString.type)
                .build(), CompiledField.Builder(
                    "address", ShowcaseSectionFeaturedCollectionHotelAddress.type.notNull()
                ).selections(featuredHotelAddress).build()
        )

    /**
     * Gallery image of a package in a featured collection. It selects url only, with the shared
     * literal arguments.
     */
    private val featuredPackageGallery: List<CompiledSelection> = listOf(
        CompiledField.Builder("url", GraphQLString.type.notNull())
            .arguments(
                listOf(CompiledArgument.Builder("quality", "HIGH")
                    .build(), CompiledArgument.Builder("resolution", "LOW")
                    .build(), CompiledArgument.Builder("upscaling", "SCALING_3X")
                    .build()
                )
            ).build()
    )

    /**
     * Duration of a featured package. values is a non-null list of non-null floats, paired with a
     * non-null unit typed by ShowcaseProductDurationUnit. For example, [2.5] is a valid values
     * list, while [null] or a null list is not.
     */
    private val featuredPackageDuration: List<CompiledSelection> = listOf(
        CompiledField.Builder("values", GraphQLFloat.type.notNull().list().notNull()).build(),
        CompiledField.Builder("unit", ShowcaseProductDurationUnit.type.notNull())
            .build()
    )

    /**
     * Fields for a featured-collection item whose __typename is
     * ShowcaseSectionFeaturedCollectionPackage. sku, flightIncluded, amenities and
     * huFreeCancellation are non-null. url, title, gallery, duration and huCancellationPolicyLabel
     * may be null.
     */
    private val onShowcaseSectionFeaturedCollectionPackage: List<CompiledSelection> =
        listOf(CompiledField.Builder("sku", GraphQLString.type.notNull())
            .build(), CompiledField.Builder(
                "url", GraphQLString.type
            ).build(), CompiledField.Builder(
                "title", GraphQLString.type
            ).build(),
            CompiledField.Builder("flightIncluded", GraphQLBoolean.type.notNull())
                .build(),
            CompiledField.Builder(
                "amenities", GraphQLString.type.notNull().list().notNull()
            ).build(), CompiledField.Builder(
                "gallery", ShowcaseSectionFeaturedCollectionProductImage.type.notNull().list()
            ).selections(featuredPackageGallery).build(),
            CompiledField.Builder(
                "amenities", GraphQLString.type.notNull().list().notNull()
            ).build(), CompiledField.Builder(
                "duration", ShowcaseProductDuration.type
            ).selections(featuredPackageDuration).build(),
            CompiledField.Builder("huFreeCancellation", GraphQLBoolean.type.notNull())
                .build(),
            CompiledField.Builder("huCancellationPolicyLabel", GraphQLString.type)
                .build()
        )

    /**
     * Duration of a featured ticket. Its fields match featuredPackageDuration, but it is held as
     * its own list for the ticket branch.
     */
    private val featuredTicketDuration: List<CompiledSelection> = listOf(
        CompiledField.Builder("values", GraphQLFloat.type.notNull().list().notNull()).build(),
        CompiledField.Builder("unit", ShowcaseProductDurationUnit.type.notNull())
            .build()
    )

    /**
     * Schedule of a featured ticket. operationDays is a nullable list of non-null strings, and the
     * schedule field is itself nullable on the ticket, so null can appear at either level.
     */
    private val featuredTicketSchedule: List<CompiledSelection> = listOf(
        CompiledField.Builder("operationDays", GraphQLString.type.notNull().list())
            .build()
    )

    /**
     * Gallery image of a featured ticket. It selects url and description, whereas the featured
     * hotel and package galleries select url alone.
     */
    private val featuredTicketGallery: List<CompiledSelection> = listOf(
        CompiledField.Builder("url", GraphQLString.type.notNull())
            .arguments(listOf(CompiledArgument.Builder("quality", "HIGH").build(), CompiledArgument.Builder("resolution", "LOW").build(),
                CompiledArgument.Builder("upscaling", "SCALING_3X").build())).build(),
        CompiledField.Builder("description", GraphQLString.type).build()
    )

    /**
     * Address of a featured ticket. It adds a non-null destination to the nullable city and
     * country used by hotel addresses.
     */
    private val featuredTicketAddress: List<CompiledSelection> = listOf(
        CompiledField.Builder("city", GraphQLString.type).build(), CompiledField.Builder(
            "country", GraphQLString.type
        ).build(),
        CompiledField.Builder("destination", GraphQLString.type.notNull())
            .build()
    )

    /**
     * Fields for a featured-collection item whose __typename is
     * ShowcaseSectionFeaturedCollectionTicket. duration, schedule and gallery are nullable,
     * address is non-null, and there are no stars, flightIncluded or amenities fields.
     */
    private val onShowcaseSectionFeaturedCollectionTicket: List<CompiledSelection> =
        listOf(CompiledField.Builder("sku", GraphQLString.type.notNull())
            .build(), CompiledField.Builder(
                "url", GraphQLString.type
            ).build(), CompiledField.Builder(
                "title", GraphQLString.type
            ).build(), CompiledField.Builder(
                "duration", ShowcaseProductDuration.type
            ).selections(featuredTicketDuration).build(), CompiledField.Builder(
                "schedule", TicketSchedule.type
            ).selections(featuredTicketSchedule).build(), CompiledField.Builder(
                "gallery", ShowcaseSectionFeaturedCollectionProductTicketImage.type.notNull().list()
            ).selections(featuredTicketGallery).build(),
            CompiledField.Builder("huFreeCancellation", GraphQLBoolean.type.notNull())
                .build(),
            CompiledField.Builder("huCancellationPolicyLabel", GraphQLString.type)
                .build(), CompiledField.Builder(
                    "address", ShowcaseSectionFeaturedCollectionTicketAddress.type.notNull()
                ).selections(featuredTicketAddress).build()
        )

    /**
     * Image of a campaign in a featured collection. url is non-null and uses the shared literal
     * arguments; description is nullable.
     */
    private val featuredCollectionCampaignImage: List<CompiledSelection> = listOf(
        CompiledField.Builder("url", GraphQLString.type.notNull())
            .arguments(
                listOf(CompiledArgument.Builder("quality", "HIGH")
                    .build(), CompiledArgument.Builder("resolution", "LOW")
                    .build(), CompiledArgument.Builder("upscaling", "SCALING_3X")
                    .build()
                )
            ).build(),
        CompiledField.Builder("description", GraphQLString.type).build()
    )

    /**
     * Fields for a featured-collection item whose __typename is
     * ShowcaseSectionFeaturedCollectionCampaign. title, url and image are all nullable. The
     * campaign gets its type only from the shared selection in featuredCollectionItems, since it
     * selects no type of its own.
     */
    private val onShowcaseSectionFeaturedCollectionCampaign: List<CompiledSelection> =
        listOf(CompiledField.Builder("title", GraphQLString.type)
            .build(), CompiledField.Builder(
                "url", GraphQLString.type
            ).build(), CompiledField.Builder(
                "image",
                ShowcaseSectionFeaturedCollectionCampaignImage.type
            ).selections(featuredCollectionCampaignImage).build()
        )

    /**
     * Featured collection entries are polymorphic. __typename and type are selected for every
     * entry, and then four fragments each apply to a single concrete type. For example, an entry
     * whose __typename is ShowcaseSectionFeaturedCollectionTicket receives __typename, type and
     * the ticket fields, while hotel, package and campaign fields are not selected for it. An
     * entry with any other typename receives only __typename and type.
     */
    private val featuredCollectionItems: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("type", GraphQLString.type.notNull())
            .build(),
        CompiledFragment.Builder(
            "ShowcaseSectionFeaturedCollectionHotel",
            listOf("ShowcaseSectionFeaturedCollectionHotel")
        ).selections(onShowcaseSectionFeaturedCollectionHotel).build(),
        CompiledFragment.Builder(
            "ShowcaseSectionFeaturedCollectionPackage",
            listOf("ShowcaseSectionFeaturedCollectionPackage")
        ).selections(
            onShowcaseSectionFeaturedCollectionPackage
        ).build(),
        CompiledFragment.Builder(
            "ShowcaseSectionFeaturedCollectionTicket",
            listOf("ShowcaseSectionFeaturedCollectionTicket")
        ).selections(
            onShowcaseSectionFeaturedCollectionTicket
        ).build(),
        CompiledFragment.Builder(
            "ShowcaseSectionFeaturedCollectionCampaign",
            listOf("ShowcaseSectionFeaturedCollectionCampaign")
        ).selections(
            onShowcaseSectionFeaturedCollectionCampaign
        ).build()
    )

    /**
     * Branch for ShowcaseSectionFeaturedCollection. It selects only the non-null list of non-null
     * items: no type, category or title at section level. A section of this kind therefore carries
     * just __typename alongside its items.
     */
    private val onShowcaseSectionFeaturedCollection: List<CompiledSelection> =
        listOf(CompiledField.Builder(
            "featuredCollectionItems", ShowcaseSectionFeaturedCollectionItem.type.notNull().list().notNull()
        ).selections(featuredCollectionItems).build())

    /**
     * Image of a featured banner. url is non-null and uses the shared HIGH, LOW, SCALING_3X
     * arguments; description is nullable.
     */
    private val featuredBannerImage: List<CompiledSelection> = listOf(
        CompiledField.Builder("url", GraphQLString.type.notNull())
            .arguments(
                listOf(CompiledArgument.Builder("quality", "HIGH")
                    .build(), CompiledArgument.Builder("resolution", "LOW")
                    .build(), CompiledArgument.Builder("upscaling", "SCALING_3X").build())
            ).build(),
        CompiledField.Builder("description", GraphQLString.type).build()
    )

    /**
     * Call to action of a featured banner. text and link are both non-null.
     */
    private val featuredBannerCallToAction: List<CompiledSelection> = listOf(
        CompiledField.Builder("text", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("link", GraphQLString.type.notNull())
            .build()
    )

    /**
     * Branch for ShowcaseSectionFeaturedBanner. image and callToAction are nullable even though
     * their inner fields are non-null. theme is non-null here, unlike the nullable theme on the
     * hero, and backgroundColor is an optional string.
     */
    private val onShowcaseSectionFeaturedBanner: List<CompiledSelection> =
        listOf(CompiledField.Builder("type", GraphQLString.type.notNull())
            .build(),
            CompiledField.Builder("category", GraphQLString.type.notNull())
                .build(),
            CompiledField.Builder("image", ShowcaseSectionFeaturedBannerImage.type)
                .selections(featuredBannerImage).build(),
            CompiledField.Builder("title", GraphQLString.type).build(),
            CompiledField.Builder("subtitle", GraphQLString.type).build(),
            CompiledField.Builder(
                "callToAction",
                ShowcaseSectionFeaturedBannerCallToAction.type
            ).selections(featuredBannerCallToAction).build(),
            CompiledField.Builder("theme", GraphQLString.type.notNull())
                .build(),
            CompiledField.Builder("backgroundColor", GraphQLString.type)
                .build()
        )

    /**
     * Call to action of a standard collection. It has the same text and link fields as
     * featuredBannerCallToAction but is attached to ShowcaseSectionStandardCollectionCallToAction.
     */
    private val standardCollectionCallToAction: List<CompiledSelection> = listOf(
        CompiledField.Builder("text", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("link", GraphQLString.type.notNull())
            .build()
    )

    /**
     * Image of a campaign in a standard collection. url is non-null and uses the shared literal
     * arguments; description is nullable.
     */
    private val standardCollectionCampaignImage: List<CompiledSelection> = listOf(
        CompiledField.Builder("url", GraphQLString.type.notNull())
            .arguments(
                listOf(CompiledArgument.Builder("quality", "HIGH")
                    .build(), CompiledArgument.Builder("resolution", "LOW")
                    .build(), CompiledArgument.Builder("upscaling", "SCALING_3X")
                    .build()
                )
            ).build(),
        CompiledField.Builder("description", GraphQLString.type).build()
    )

    /**
     * Fields for a standard-collection item whose __typename is
     * ShowcaseSectionStandardCollectionCampaign. It selects type itself, which
     * standardCollectionItems already selects for every entry; a field selected twice with
     * identical arguments merges into one response field. title, url and image are nullable.
     */
    private val onShowcaseSectionStandardCollectionCampaign: List<CompiledSelection> =
        listOf(CompiledField.Builder("type", GraphQLString.type.notNull())
            .build(), CompiledField.Builder(
                "title", GraphQLString.type
            ).build(), CompiledField.Builder(
                "url", GraphQLString.type
            ).build(), CompiledField.Builder(
                "image",
                ShowcaseSectionStandardCollectionCampaignImage.type
            ).selections(standardCollectionCampaignImage).build()
        )

    /**
     * Gallery image of a standard hotel, with url and a nullable description.
     */
    private val standardHotelGallery: List<CompiledSelection> = listOf(
        CompiledField.Builder("url", GraphQLString.type.notNull())
            .arguments(
                listOf(CompiledArgument.Builder("quality", "HIGH")
                    .build(), CompiledArgument.Builder("resolution", "LOW")
                    .build(), CompiledArgument.Builder("upscaling", "SCALING_3X")
                    .build()
                )
            ).build(),
        CompiledField.Builder("description", GraphQLString.type).build()
    )

    /**
     * Address of a standard hotel. city and country are nullable.
     */
    private val standardHotelAddress: List<CompiledSelection> = listOf(
        CompiledField.Builder("city", GraphQLString.type).build(), CompiledField.Builder(
            "country", GraphQLString.type
        ).build()
    )

    /**
     * Fields for a standard-collection item whose __typename is
     * ShowcaseSectionStandardCollectionHotel. gallery here is a non-null list of non-null images,
     * stricter than the featured hotel's nullable gallery. sku, stars and address are non-null.
     */
    private val onShowcaseSectionStandardCollectionHotel: List<CompiledSelection> =
        listOf(CompiledField.Builder("sku", GraphQLString.type.notNull())
            .build(), CompiledField.Builder(
                "url", GraphQLString.type
            ).build(), CompiledField.Builder(
                "title", GraphQLString.type
            ).build(),
            CompiledField.Builder("stars", GraphQLInt.type.notNull())
                .build(), CompiledField.Builder(
                "gallery",
                ShowcaseSectionStandardCollectionProductImage.type.notNull().list().notNull()
            ).selections(standardHotelGallery).build(), CompiledField.Builder(
                "huCancellationPolicyLabel", GraphQLString.type
            ).build(), CompiledField.Builder(
                "address", ShowcaseSectionStandardCollectionHotelAddress.type.notNull()
            ).selections(standardHotelAddress).build()
        )

    /**
     * Duration of a standard package: a non-null list of non-null float values and a non-null
     * unit.
     */
    private val standardPackageDuration: List<CompiledSelection> =
        listOf(CompiledField.Builder("values", GraphQLFloat.type.notNull().list().notNull()).build(),
            CompiledField.Builder("unit", ShowcaseProductDurationUnit.type.notNull())
                .build()
        )

    /**
     * Gallery image of a standard package, with url under the shared literal arguments and a
     * nullable description.
     */
    private val standardPackageGallery: List<CompiledSelection> =
        listOf(CompiledField.Builder("url", GraphQLString.type.notNull())
            .arguments(
                listOf(CompiledArgument.Builder("quality", "HIGH")
                    .build(), CompiledArgument.Builder("resolution", "LOW")
                    .build(), CompiledArgument.Builder("upscaling", "SCALING_3X")
                    .build())
            ).build(),
            CompiledField.Builder("description", GraphQLString.type).build()
        )

    /**
     * Fields for a standard-collection item whose __typename is
     * ShowcaseSectionStandardCollectionPackage. sku, flightIncluded, amenities, gallery and
     * huFreeCancellation are non-null. The gallery cannot be null here, unlike the featured
     * package gallery.
     */
    private val onShowcaseSectionStandardCollectionPackage: List<CompiledSelection> =
        listOf(CompiledField.Builder("sku", GraphQLString.type.notNull())
            .build(), CompiledField.Builder(
                "url", GraphQLString.type
            ).build(), CompiledField.Builder(
                "title", GraphQLString.type
            ).build(),
            CompiledField.Builder("flightIncluded", GraphQLBoolean.type.notNull())
                .build(),
            CompiledField.Builder(
                "amenities",
                GraphQLString.type.notNull().list().notNull()
            ).build(), CompiledField.Builder(
                        "duration", ShowcaseProductDuration.type
            ).selections(standardPackageDuration).build(),
            CompiledField.Builder(
                "gallery",
                ShowcaseSectionStandardCollectionProductImage.type.notNull().list().notNull()
            ).selections(standardPackageGallery).build(),
            CompiledField.Builder("huFreeCancellation", GraphQLBoolean.type.notNull())
                .build(), CompiledField.Builder(
                                "huCancellationPolicyLabel", GraphQLString.type
            ).build()
        )

    /**
     * Duration of a standard ticket, with the same shape as the other duration lists.
     */
    private val standardTicketDuration: List<CompiledSelection> =
        listOf(CompiledField.Builder("values", GraphQLFloat.type.notNull().list().notNull()).build(),
            CompiledField.Builder("unit", ShowcaseProductDurationUnit.type.notNull())
                .build()
        )

    /**
     * Schedule of a standard ticket. operationDays is a nullable list of non-null strings.
     */
    private val standardTicketSchedule: List<CompiledSelection> =
        listOf(CompiledField.Builder("operationDays", GraphQLString.type.notNull().list())
            .build()
        )

    /**
     * Gallery image of a standard ticket, with url under the shared literal arguments and a
     * nullable description.
     */
    private val standardTicketGallery: List<CompiledSelection> =
        listOf(CompiledField.Builder("url", GraphQLString.type.notNull())
            .arguments(listOf(
                CompiledArgument.Builder("quality", "HIGH")
                    .build(), CompiledArgument.Builder("resolution", "LOW")
                    .build(), CompiledArgument.Builder("upscaling", "SCALING_3X")
                    .build())
            ).build(),
                CompiledField.Builder("description", GraphQLString.type).build()
        )

    /**
     * Address of a standard ticket. destination is non-null; city and country are nullable.
     */
    private val standardTicketAddress: List<CompiledSelection> =
        listOf(CompiledField.Builder("city", GraphQLString.type).build(), CompiledField.Builder(
            "country", GraphQLString.type
        ).build(),
            CompiledField.Builder("destination", GraphQLString.type.notNull())
                .build()
        )

    /**
     * Fields for a standard-collection item whose __typename is
     * ShowcaseSectionStandardCollectionTicket. duration and schedule are nullable, while gallery
     * is a non-null list of non-null images and address is non-null.
     */
    private val onShowcaseSectionStandardCollectionTicket: List<CompiledSelection> =
        listOf(CompiledField.Builder("sku", GraphQLString.type.notNull())
            .build(), CompiledField.Builder(
                "url", GraphQLString.type
            ).build(), CompiledField.Builder(
                "title", GraphQLString.type
            ).build(), CompiledField.Builder(
                "duration", ShowcaseProductDuration.type
            ).selections(standardTicketDuration).build(), CompiledField.Builder(
                "schedule", TicketSchedule.type
            ).selections(standardTicketSchedule).build(), CompiledField.Builder(
                "gallery",
                ShowcaseSectionStandardCollectionProductImage.type.notNull().list().notNull()
            ).selections(standardTicketGallery).build(),
            CompiledField.Builder("huFreeCancellation", GraphQLBoolean.type.notNull())
                .build(),
            CompiledField.Builder("huCancellationPolicyLabel", GraphQLString.type)
                .build(), CompiledField.Builder(
                "address",
                ShowcaseSectionStandardCollectionTicketAddress.type.notNull()
            ).selections(standardTicketAddress).build()
        )

    /**
     * Standard collection entries are polymorphic. __typename and type are selected for every
     * entry, and four fragments add fields for campaign, hotel, package and ticket types. For
     * example, an entry typed ShowcaseSectionStandardCollectionHotel receives __typename, type,
     * sku, url, title, stars, gallery, the policy label and address, and none of the package or
     * ticket fields.
     */
    private val standardCollectionItems: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("type", GraphQLString.type.notNull())
            .build(),
        CompiledFragment.Builder(
            "ShowcaseSectionStandardCollectionCampaign",
            listOf("ShowcaseSectionStandardCollectionCampaign")
        ).selections(
            onShowcaseSectionStandardCollectionCampaign
        ).build(),
        CompiledFragment.Builder(
            "ShowcaseSectionStandardCollectionHotel",
            listOf("ShowcaseSectionStandardCollectionHotel")
        ).selections(
            onShowcaseSectionStandardCollectionHotel
        ).build(),
        CompiledFragment.Builder(
            "ShowcaseSectionStandardCollectionPackage",
            listOf("ShowcaseSectionStandardCollectionPackage")
        ).selections(
            onShowcaseSectionStandardCollectionPackage
        ).build(),
        CompiledFragment.Builder(
            "ShowcaseSectionStandardCollectionTicket",
            listOf("ShowcaseSectionStandardCollectionTicket")
        ).selections(
            onShowcaseSectionStandardCollectionTicket
        ).build()
    )

    /**
     * Branch for ShowcaseSectionStandardCollection. Like the featured collection, it selects no
     * type or category at section level. title and callToAction are nullable, and the items form a
     * non-null list of non-null entries.
     */
    private val onShowcaseSectionStandardCollection: List<CompiledSelection> =
        listOf(CompiledField.Builder("title", GraphQLString.type)
            .build(), CompiledField.Builder(
                "callToAction",
                ShowcaseSectionStandardCollectionCallToAction.type
            ).selections(standardCollectionCallToAction).build(), CompiledField.Builder(
                "standardCollectionItems", ShowcaseSectionStandardCollectionItem.type.notNull().list().notNull()
            ).selections(standardCollectionItems).build()
        )

    /**
     * Sections are polymorphic. __typename is selected for each one, and eleven fragments each add
     * fields for one concrete section type. For example, a section whose __typename is
     * ShowcaseTextSection receives __typename, type, category and text, and nothing from the other
     * ten fragments. A section whose typename matches no fragment receives only __typename.
     * Supporting a new section type means declaring its list above and adding a fragment here.
     */
    private val sections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            "ShowcaseSectionBasicFeaturedBanner",
            listOf("ShowcaseSectionBasicFeaturedBanner")
        ).selections(
            onShowcaseSectionBasicFeaturedBanner
        ).build(),
        CompiledFragment.Builder(
            "ShowcaseSectionTilesCollection",
            listOf("ShowcaseSectionTilesCollection")
        ).selections(
            onShowcaseSectionTilesCollection
        ).build(),
        CompiledFragment.Builder(
            "ShowcaseSectionLinkCollection",
            listOf("ShowcaseSectionLinkCollection")
        ).selections(
            onShowcaseSectionLinkCollection
        ).build(),
        CompiledFragment.Builder("ShowcaseTextSection", listOf("ShowcaseTextSection"))
            .selections(
                onShowcaseTextSection
            ).build(),
        CompiledFragment.Builder(
            "ShowcaseSectionDestinationCollection",
            listOf("ShowcaseSectionDestinationCollection")
        ).selections(
            onShowcaseSectionDestinationCollection
        ).build(),
        CompiledFragment.Builder(
            "ShowcaseSectionWideTilesCollection",
            listOf("ShowcaseSectionWideTilesCollection")
        ).selections(
            onShowcaseSectionWideTilesCollection
        ).build(),
        CompiledFragment.Builder(
            "ShowcaseSectionIncentiveCollection",
            listOf("ShowcaseSectionIncentiveCollection")
        ).selections(
            onShowcaseSectionIncentiveCollection
        ).build(),
        CompiledFragment.Builder(
            "ShowcaseSectionYoutubeVideo",
            listOf("ShowcaseSectionYoutubeVideo")
        ).selections(
            onShowcaseSectionYoutubeVideo
        ).build(),
        CompiledFragment.Builder(
            "ShowcaseSectionFeaturedCollection",
            listOf("ShowcaseSectionFeaturedCollection")
        ).selections(
            onShowcaseSectionFeaturedCollection
        ).build(),
        CompiledFragment.Builder(
            "ShowcaseSectionFeaturedBanner",
            listOf("ShowcaseSectionFeaturedBanner")
        ).selections(
            onShowcaseSectionFeaturedBanner
        ).build(),
        CompiledFragment.Builder(
            "ShowcaseSectionStandardCollection",
            listOf("ShowcaseSectionStandardCollection")
        ).selections(
            onShowcaseSectionStandardCollection
        ).build()
    )

    /**
     * Fields of the showcase itself. category, slug, locale, title and description are non-null
     * strings. hero is nullable, and sections is a non-null list of non-null entries, so an empty
     * list is valid but null entries are not.
     */
    private val showcase: List<CompiledSelection> =
        listOf(CompiledField.Builder("category", GraphQLString.type.notNull())
            .build(),
            CompiledField.Builder("slug", GraphQLString.type.notNull())
                .build(),
            CompiledField.Builder("locale", GraphQLString.type.notNull())
                .build(),
            CompiledField.Builder("title", GraphQLString.type.notNull())
                .build(),
            CompiledField.Builder("description", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("hero", ShowcaseHero.type).selections(hero).build(),
            CompiledField.Builder("sections", ShowcaseSection.type.notNull().list().notNull())
                .selections(sections).build()
        )




    /**
     * Root selection, holding the single showcase field. Because Showcase.type is not wrapped in
     * notNull, the whole result may be null. Its five arguments use CompiledVariable, referring by
     * name to the operation variables category, locale, platform, pos and slug rather than to
     * fixed literals like the image arguments.
     */
    val __root: List<CompiledSelection> =
        listOf(CompiledField.Builder("showcase", Showcase.type).arguments(
            listOf(CompiledArgument.Builder("category", CompiledVariable("category")).build(),
                    CompiledArgument.Builder("locale", CompiledVariable("locale")).build(),
                    CompiledArgument.Builder("platform", CompiledVariable("platform")).build(),
                    CompiledArgument.Builder("pos", CompiledVariable("pos")).build(),
                    CompiledArgument.Builder("slug", CompiledVariable("slug")).build())
            )
            .selections(showcase).build()
        )
}
