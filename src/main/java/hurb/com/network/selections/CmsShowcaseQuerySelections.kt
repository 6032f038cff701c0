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

import jc.o_2
import jc.p_2
import jc.q_2
import jc.r_2
import jc.v_2
import jc.x_2

object CmsShowcaseQuerySelections {
    /**
     * Hero image: mobile and desktop are plain strings requested without arguments, unlike the
     * section images, plus a fullWidth flag and a description.
     */
    private val heroImage: List<v_2> = listOf(
        p_2.a_2("mobile", r_2.b(GraphQLString.type)).b(),
        p_2.a_2("desktop", r_2.b(GraphQLString.type)).b(),
        p_2.a_2("fullWidth", r_2.b(GraphQLBoolean.type)).b(),
        p_2.a_2("description", GraphQLString.type).b()
    )

    /**
     * Hero content: title, subtitle and theme are read as they come, and the nested image uses the
     * list above.
     */
    private val hero: List<v_2> = listOf(
        p_2.a_2("title", GraphQLString.type).b(),
        p_2.a_2("subtitle", GraphQLString.type).b(),
        p_2.a_2("theme", GraphQLString.type).b(), p_2.a_2(
            "image", ShowcaseHeroImage.type
        ).c(heroImage).b()
    )

    /**
     * The basic banner asks for its mobile image with quality HIGH, resolution ORIGINAL and
     * upscaling SCALING_3X, while desktop takes no arguments. This is the only image in the file
     * that requests ORIGINAL rather than LOW resolution.
     */
    private val basicFeaturedBannerBackgroundImage: List<v_2> =
        listOf(p_2.a_2("mobile", r_2.b(GraphQLString.type))
            .a(
                listOf(
                    o_2.a_2("quality", "HIGH").a(),
                    o_2.a_2("resolution", "ORIGINAL").a(),
                    o_2.a_2("upscaling", "SCALING_3X").a()
                )
            ).b(), p_2.a_2("desktop", r_2.b(GraphQLString.type))
            .b(), p_2.a_2("description", GraphQLString.type).b())

    private val basicFeaturedBannerCallToAction: List<v_2> =
        listOf(
            p_2.a_2("link", r_2.b(GraphQLString.type)).b(),
            p_2.a_2("target", r_2.b(GraphQLString.type)).b()
        )

    private val onShowcaseSectionBasicFeaturedBanner: List<v_2> =
        listOf(p_2.a_2("type", r_2.b(GraphQLString.type))
            .b(),
            p_2.a_2("category", r_2.b(GraphQLString.type))
                .b(),
            p_2.a_2(
                "basicFeaturedBannerBackgroundImage",
                r_2.b(ShowcaseSectionBasicFeaturedBannerBackgroundImage.type)
            ).c(basicFeaturedBannerBackgroundImage).b(),
            p_2.a_2(
                "basicFeaturedBannerCallToAction",
                r_2.b(ShowcaseSectionBasicFeaturedBannerCallToAction.type)
            ).c(basicFeaturedBannerCallToAction).b()
        )

    /**
     * Tile images use the argument set that recurs across this file: quality HIGH, resolution LOW,
     * upscaling SCALING_3X. The arguments are part of the field's identity, so changing one also
     * changes what a response cache keys on for this url.
     */
    private val tilesCollectionItemImage: List<v_2> = listOf(
        p_2.a_2("url", r_2.b(GraphQLString.type))
            .a(
                listOf(
                    o_2.a_2("quality", "HIGH").a(),
                    o_2.a_2("resolution", "LOW").a(),
                    o_2.a_2("upscaling", "SCALING_3X").a()
                )
            )
            .b(),
        p_2.a_2("description", GraphQLString.type).b()
    )

    private val tilesCollectionItems: List<v_2> = listOf(
        p_2.a_2("title", GraphQLString.type).b(), p_2.a_2(
            "url", GraphQLString.type
        ).b(),
        p_2.a_2("category", GraphQLString.type).b(), p_2.a_2(
            "slug", GraphQLString.type
        ).b(), p_2.a_2(
            "image", ShowcaseSectionTilesCollectionItemImage.type
        ).c(tilesCollectionItemImage).b()
    )

    /**
     * Tiles collection: type and category sit next to a list of tiles. Each tile has a title, url,
     * category, slug and an image.
     */
    private val onShowcaseSectionTilesCollection: List<v_2> =
        listOf(p_2.a_2("title", GraphQLString.type).b(),
            p_2.a_2("type", r_2.b(GraphQLString.type))
                .b(),
            p_2.a_2("category",
                r_2.b(GraphQLString.type)).b(),
            p_2.a_2(
                "tilesCollectionItems", r_2.b(
                    r_2.a(r_2.b(ShowcaseSectionTilesCollectionItem.type))
                )
            ).c(tilesCollectionItems).b()
        )

    private val linkCollectionItems: List<v_2> = listOf(
        p_2.a_2("title", r_2.b(GraphQLString.type))
            .b(),
        p_2.a_2("link", r_2.b( GraphQLString.type))
            .b()
    )

    /**
     * Link collection: every item is just a title and a link.
     */
    private val onShowcaseSectionLinkCollection: List<v_2> =
        listOf(p_2.a_2("type", r_2.b(GraphQLString.type))
            .b(),
            p_2.a_2("category",
                r_2.b(GraphQLString.type)).b(),
            p_2.a_2(
                "linkCollectionItems", r_2.b(
                    r_2.a(r_2.b(ShowcaseSectionLinkItem.type))
                )
            ).c(linkCollectionItems).b()
        )

    /**
     * Text section: the body is a single text field, next to type and category.
     */
    private val onShowcaseTextSection: List<v_2> =
        listOf(p_2.a_2("type", r_2.b(GraphQLString.type))
            .b(),
            p_2.a_2("category",
                r_2.b(GraphQLString.type)).b(),
            p_2.a_2("text", r_2.b(GraphQLString.type))
                .b()
        )

    /**
     * Destination images use the same HIGH / LOW / SCALING_3X arguments as the other collection
     * images.
     */
    private val destinationCollectionItemImage: List<v_2> = listOf(
        p_2.a_2("url", r_2.b(
            GraphQLString.type)).a(listOf(o_2.a_2("quality", "HIGH").a(),
            o_2.a_2("resolution", "LOW").a(),
            o_2.a_2("upscaling", "SCALING_3X").a())).b(),
        p_2.a_2("description", GraphQLString.type).b()
    )

    private val destinationCollectionItems: List<v_2> = listOf(
        p_2.a_2("title", r_2.b(GraphQLString.type))
            .b(),
        p_2.a_2("link", r_2.b(GraphQLString.type))
            .b(), p_2.a_2(
            "image", r_2.b(ShowcaseSectionDestinationCollectionItemImage.type)
        ).c(destinationCollectionItemImage).b()
    )

    /**
     * Destination collection: an optional title plus items, where each item has a title, a link
     * and an image.
     */
    private val onShowcaseSectionDestinationCollection: List<v_2> =
        listOf(p_2.a_2("type", r_2.b(GraphQLString.type))
            .b(),
            p_2.a_2("category",
                r_2.b(GraphQLString.type)).b(),
            p_2.a_2("title", GraphQLString.type).b(), p_2.a_2(
                "destinationCollectionItems", r_2.b(
                    r_2.a(r_2.b(ShowcaseSectionDestinationCollectionItem.type))
                )
            ).c(destinationCollectionItems).b()
        )

    private val wideTilesCollectionItemImage: List<v_2> = listOf(
        p_2.a_2("url", r_2.b(GraphQLString.type)).a(
            listOf(o_2.a_2("quality", "HIGH")
                .a(), o_2.a_2("resolution", "LOW")
            .a(), o_2.a_2("upscaling", "SCALING_3X")
                .a())
        ).b(),
        p_2.a_2("description", GraphQLString.type).b()
    )
    
    private val wideTilesCollectionItems: List<v_2> = listOf(
        p_2.a_2("title", GraphQLString.type).b(), p_2.a_2(
            "url", GraphQLString.type
        ).b(), p_2.a_2(
            "image", ShowcaseSectionWideTilesCollectionItemImage.type
        ).c(wideTilesCollectionItemImage).b()
    )


    /**
     * Wide tiles: the items carry title, url and image, and unlike plain tiles they have no
     * category or slug.
     */
    private val onShowcaseSectionWideTilesCollection: List<v_2> =
        listOf(p_2.a_2("type", r_2.b(GraphQLString.type))
            .b(),
            p_2.a_2("category", r_2.b(GraphQLString.type))
                .b(), p_2.a_2(
                "title", GraphQLString.type
            ).b(), p_2.a_2(
                "wideTilesCollectionItems", r_2.b(
                    r_2.a(r_2.b(ShowcaseSectionWideTilesCollectionItem.type))
                )
            ).c(wideTilesCollectionItems).b()
        )

    /**
     * Here description is selected before url. Within a selection set the field order only affects
     * the order of the request text, not how responses are matched.
     */
    private val incentiveCollectionItemImage: List<v_2> =
        listOf(p_2.a_2("description", GraphQLString.type)
            .b(),
            p_2.a_2("url", r_2.b(GraphQLString.type))
                .a(
                    listOf(o_2.a_2("quality", "HIGH").a(),
                    o_2.a_2("resolution", "LOW").a(),
                    o_2.a_2("upscaling", "SCALING_3X").a())
                )
                .b()
        )

    private val incentiveCollectionItems: List<v_2> = listOf(
        p_2.a_2("title", r_2.b(
            GraphQLString.type)).b(),
        p_2.a_2("message", r_2.b(GraphQLString.type))
            .b(), p_2.a_2(
            "image", r_2.b(ShowcaseSectionIncentiveCollectionItemImage.type)
        ).c(incentiveCollectionItemImage).b()
    )

    /**
     * The incentive collection selects type but not category, unlike most other sections.
     */
    private val onShowcaseSectionIncentiveCollection: List<v_2> =
        listOf(p_2.a_2("type", r_2.b(GraphQLString.type))
            .b(), p_2.a_2(
                "incentiveCollectionItems", r_2.b(
                    r_2.a(r_2.b(ShowcaseSectionIncentiveCollectionItem.type))
                )
            ).c(incentiveCollectionItems).b()
        )

    /**
     * A YouTube section carries only the videoId, not a full url.
     */
    private val onShowcaseSectionYoutubeVideo: List<v_2> =
        listOf(p_2.a_2("type", r_2.b(GraphQLString.type)).b(),
            p_2.a_2("category",
                r_2.b(GraphQLString.type)).b(), p_2.a_2(
                "title", GraphQLString.type
            ).b(), p_2.a_2(
                "videoId", r_2.b(GraphQLString.type)
            ).b()
        )

    /**
     * The featured hotel gallery selects url only, without description, unlike the package and
     * standard galleries. Code reading this gallery should expect just the url.
     */
    private val featuredHotelGallery: List<v_2> = listOf(
        p_2.a_2("url", r_2.b(GraphQLString.type))
            .a(
                listOf(o_2.a_2("quality", "HIGH")
                    .a(), o_2.a_2("resolution", "LOW")
                    .a(), o_2.a_2("upscaling", "SCALING_3X")
                    .a())
            ).b()
    )

    private val featuredHotelAddress: List<v_2> = listOf(
        p_2.a_2("city", GraphQLString.type).b(), p_2.a_2(
            "country", GraphQLString.type
        ).b()
    )

    /**
     * Featured hotel item: identified by sku, together with stars as an integer, a gallery, a
     * cancellation policy label and an address.
     */
    private val onShowcaseSectionFeaturedCollectionHotel: List<v_2> =
        listOf(p_2.a_2("sku", r_2.b(GraphQLString.type))
            .b(), p_2.a_2(
                "url", GraphQLString.type
            ).b(), p_2.a_2(
                "title", GraphQLString.type
            ).b(),
            p_2.a_2("stars", r_2.b(GraphQLInt.type))
                .b(), p_2.a_2(
                "gallery", r_2.a(
                    r_2.b(ShowcaseSectionFeaturedCollectionProductImage.type)
                )
            ).c(featuredHotelGallery).b(),
            p_2.a_2("huCancellationPolicyLabel", GraphQLString.type)
                .b(), p_2.a_2(
                    "address", r_2.b(
                        ShowcaseSectionFeaturedCollectionHotelAddress.type
                    )
                ).c(featuredHotelAddress).b()
        )

    /**
     * The featured package gallery also selects url only.
     */
    private val featuredPackageGallery: List<v_2> = listOf(
        p_2.a_2("url", r_2.b(GraphQLString.type))
            .a(
                listOf(o_2.a_2("quality", "HIGH")
                    .a(), o_2.a_2("resolution", "LOW")
                    .a(), o_2.a_2("upscaling", "SCALING_3X")
                    .a()
                )
            ).b()
    )

    /**
     * A duration is a list of float values together with one unit. The same shape appears for
     * featured and standard packages and tickets as four separate lists, so a change to the
     * duration fields must be made in all four.
     */
    private val featuredPackageDuration: List<v_2> = listOf(
        p_2.a_2("values", r_2.b(
            r_2.a( r_2.b(GraphQLFloat.type)))).b(),
        p_2.a_2("unit", r_2.b(ShowcaseProductDurationUnit.type))
            .b()
    )

    /**
     * Featured package item: identified by sku. It adds flightIncluded, amenities as a list of
     * strings, a duration and huFreeCancellation on top of the fields shared with hotels.
     */
    private val onShowcaseSectionFeaturedCollectionPackage: List<v_2> =
        listOf(p_2.a_2("sku", r_2.b(GraphQLString.type))
            .b(), p_2.a_2(
                "url", GraphQLString.type
            ).b(), p_2.a_2(
                "title", GraphQLString.type
            ).b(),
            p_2.a_2("flightIncluded", r_2.b(GraphQLBoolean.type))
                .b(),
            p_2.a_2(
                "amenities", r_2.b(r_2.a( r_2.b(GraphQLString.type)))
            ).b(), p_2.a_2(
                "gallery", r_2.a(
                    r_2.b(ShowcaseSectionFeaturedCollectionProductImage.type)
                )
            ).c(featuredPackageGallery).b(),
            p_2.a_2(
                "amenities", r_2.b(r_2.a( r_2.b(GraphQLString.type)))
            ).b(), p_2.a_2(
                "duration", ShowcaseProductDuration.type
            ).c(featuredPackageDuration).b(),
            p_2.a_2("huFreeCancellation", r_2.b(GraphQLBoolean.type))
                .b(),
            p_2.a_2("huCancellationPolicyLabel", GraphQLString.type)
                .b()
        )

    private val featuredTicketDuration: List<v_2> = listOf(
        p_2.a_2("values", r_2.b(
            r_2.a( r_2.b(GraphQLFloat.type)))).b(),
        p_2.a_2("unit", r_2.b(ShowcaseProductDurationUnit.type))
            .b()
    )

    /**
     * operationDays is a list of strings. The days are requested as plain strings rather than as
     * an enum.
     */
    private val featuredTicketSchedule: List<v_2> = listOf(
        p_2.a_2("operationDays", r_2.a( r_2.b(GraphQLString.type)))
            .b()
    )

    /**
     * Unlike the featured hotel and package galleries, the featured ticket gallery also selects
     * description.
     */
    private val featuredTicketGallery: List<v_2> = listOf(
        p_2.a_2("url", r_2.b(GraphQLString.type))
            .a(listOf(o_2.a_2("quality", "HIGH").a(), o_2.a_2("resolution", "LOW").a(),
                o_2.a_2("upscaling", "SCALING_3X").a())).b(),
        p_2.a_2("description", GraphQLString.type).b()
    )

    /**
     * Ticket addresses add a destination field to city and country. Hotel addresses only have city
     * and country.
     */
    private val featuredTicketAddress: List<v_2> = listOf(
        p_2.a_2("city", GraphQLString.type).b(), p_2.a_2(
            "country", GraphQLString.type
        ).b(),
        p_2.a_2("destination", r_2.b(GraphQLString.type))
            .b()
    )

    /**
     * Featured ticket item: adds a duration and a schedule, and has an address that includes
     * destination.
     */
    private val onShowcaseSectionFeaturedCollectionTicket: List<v_2> =
        listOf(p_2.a_2("sku", r_2.b(GraphQLString.type))
            .b(), p_2.a_2(
                "url", GraphQLString.type
            ).b(), p_2.a_2(
                "title", GraphQLString.type
            ).b(), p_2.a_2(
                "duration", ShowcaseProductDuration.type
            ).c(featuredTicketDuration).b(), p_2.a_2(
                "schedule", TicketSchedule.type
            ).c(featuredTicketSchedule).b(), p_2.a_2(
                "gallery", r_2.a(
                    r_2.b(ShowcaseSectionFeaturedCollectionProductTicketImage.type)
                )
            ).c(featuredTicketGallery).b(),
            p_2.a_2("huFreeCancellation", r_2.b(GraphQLBoolean.type))
                .b(),
            p_2.a_2("huCancellationPolicyLabel", GraphQLString.type)
                .b(), p_2.a_2(
                    "address", r_2.b(
                        ShowcaseSectionFeaturedCollectionTicketAddress.type
                    )
                ).c(featuredTicketAddress).b()
        )

    private val featuredCollectionCampaignImage: List<v_2> = listOf(
        p_2.a_2("url", r_2.b(GraphQLString.type))
            .a(
                listOf(o_2.a_2("quality", "HIGH")
                    .a(), o_2.a_2("resolution", "LOW")
                    .a(), o_2.a_2("upscaling", "SCALING_3X")
                    .a()
                )
            ).b(),
        p_2.a_2("description", GraphQLString.type).b()
    )

    /**
     * Campaign items select only title, url and an image. They carry no sku, so code that reads
     * these items must not assume every item has one.
     */
    private val onShowcaseSectionFeaturedCollectionCampaign: List<v_2> =
        listOf(p_2.a_2("title", GraphQLString.type)
            .b(), p_2.a_2(
                "url", GraphQLString.type
            ).b(), p_2.a_2(
                "image",
                ShowcaseSectionFeaturedCollectionCampaignImage.type
            ).c(featuredCollectionCampaignImage).b()
        )

    /**
     * Featured collection items are a union-like list: __typename and type are shared by every
     * item, and the four fragments add the fields for hotel, package, ticket or campaign items.
     * The type-name strings must match the server schema exactly, because a misspelled one never
     * matches and its fields stay absent.
     */
    private val featuredCollectionItems: List<v_2> = listOf(
        p_2.a_2("__typename", r_2.b(GraphQLString.type)).b(),
        p_2.a_2("type", r_2.b(GraphQLString.type))
            .b(),
        q_2.a_2(
            "ShowcaseSectionFeaturedCollectionHotel",
            listOf("ShowcaseSectionFeaturedCollectionHotel")
        ).b(onShowcaseSectionFeaturedCollectionHotel).a(),
        q_2.a_2(
            "ShowcaseSectionFeaturedCollectionPackage",
            listOf("ShowcaseSectionFeaturedCollectionPackage")
        ).b(
            onShowcaseSectionFeaturedCollectionPackage
        ).a(),
        q_2.a_2(
            "ShowcaseSectionFeaturedCollectionTicket",
            listOf("ShowcaseSectionFeaturedCollectionTicket")
        ).b(
            onShowcaseSectionFeaturedCollectionTicket
        ).a(),
        q_2.a_2(
            "ShowcaseSectionFeaturedCollectionCampaign",
            listOf("ShowcaseSectionFeaturedCollectionCampaign")
        ).b(
            onShowcaseSectionFeaturedCollectionCampaign
        ).a()
    )

    /**
     * A featured collection selects only its items list. It has no type, category or title of its
     * own here.
     */
    private val onShowcaseSectionFeaturedCollection: List<v_2> =
        listOf(p_2.a_2(
            "featuredCollectionItems", r_2.b(
                r_2.a(r_2.b(ShowcaseSectionFeaturedCollectionItem.type))
            )
        ).c(featuredCollectionItems).b())

    private val featuredBannerImage: List<v_2> = listOf(
        p_2.a_2("url", r_2.b(GraphQLString.type))
            .a(
                listOf(o_2.a_2("quality", "HIGH")
                    .a(), o_2.a_2("resolution", "LOW")
                    .a(), o_2.a_2("upscaling", "SCALING_3X").a())
            ).b(),
        p_2.a_2("description", GraphQLString.type).b()
    )

    private val featuredBannerCallToAction: List<v_2> = listOf(
        p_2.a_2("text", r_2.b(GraphQLString.type))
            .b(),
        p_2.a_2("link", r_2.b(GraphQLString.type))
            .b()
    )

    /**
     * The featured banner requires type, category and theme. Its image, call to action and
     * backgroundColor use their own types, separate from those of the basic banner.
     */
    private val onShowcaseSectionFeaturedBanner: List<v_2> =
        listOf(p_2.a_2("type", r_2.b(GraphQLString.type))
            .b(),
            p_2.a_2("category", r_2.b(GraphQLString.type))
                .b(),
            p_2.a_2("image", ShowcaseSectionFeaturedBannerImage.type)
                .c(featuredBannerImage).b(),
            p_2.a_2("title", GraphQLString.type).b(),
            p_2.a_2("subtitle", GraphQLString.type).b(),
            p_2.a_2(
                "callToAction",
                ShowcaseSectionFeaturedBannerCallToAction.type
            ).c(featuredBannerCallToAction).b(),
            p_2.a_2("theme", r_2.b(GraphQLString.type))
                .b(),
            p_2.a_2("backgroundColor", GraphQLString.type)
                .b()
        )

    private val standardCollectionCallToAction: List<v_2> = listOf(
        p_2.a_2("text", r_2.b(GraphQLString.type))
            .b(),
        p_2.a_2("link", r_2.b(GraphQLString.type))
            .b()
    )

    private val standardCollectionCampaignImage: List<v_2> = listOf(
        p_2.a_2("url", r_2.b(GraphQLString.type))
            .a(
                listOf(o_2.a_2("quality", "HIGH")
                    .a(), o_2.a_2("resolution", "LOW")
                    .a(), o_2.a_2("upscaling", "SCALING_3X")
                    .a()
                )
            ).b(),
        p_2.a_2("description", GraphQLString.type).b()
    )

    /**
     * Standard campaign items select type in addition to the fields that featured campaign items
     * select.
     */
    private val onShowcaseSectionStandardCollectionCampaign: List<v_2> =
        listOf(p_2.a_2("type", r_2.b(GraphQLString.type))
            .b(), p_2.a_2(
                "title", GraphQLString.type
            ).b(), p_2.a_2(
                "url", GraphQLString.type
            ).b(), p_2.a_2(
                "image",
                ShowcaseSectionStandardCollectionCampaignImage.type
            ).c(standardCollectionCampaignImage).b()
        )

    private val standardHotelGallery: List<v_2> = listOf(
        p_2.a_2("url", r_2.b(GraphQLString.type))
            .a(
                listOf(o_2.a_2("quality", "HIGH")
                    .a(), o_2.a_2("resolution", "LOW")
                    .a(), o_2.a_2("upscaling", "SCALING_3X")
                    .a()
                )
            ).b(),
        p_2.a_2("description", GraphQLString.type).b()
    )

    private val standardHotelAddress: List<v_2> = listOf(
        p_2.a_2("city", GraphQLString.type).b(), p_2.a_2(
            "country", GraphQLString.type
        ).b()
    )

    /**
     * The standard hotel gallery selects description, which the featured hotel gallery does not.
     */
    private val onShowcaseSectionStandardCollectionHotel: List<v_2> =
        listOf(p_2.a_2("sku", r_2.b(GraphQLString.type))
            .b(), p_2.a_2(
                "url", GraphQLString.type
            ).b(), p_2.a_2(
                "title", GraphQLString.type
            ).b(),
            p_2.a_2("stars", r_2.b(GraphQLInt.type))
                .b(), p_2.a_2(
                "gallery",
                r_2.b(r_2.a(r_2.b(ShowcaseSectionStandardCollectionProductImage.type)))
            ).c(standardHotelGallery).b(), p_2.a_2(
                "huCancellationPolicyLabel", GraphQLString.type
            ).b(), p_2.a_2(
                "address", r_2.b(ShowcaseSectionStandardCollectionHotelAddress.type)
            ).c(standardHotelAddress).b()
        )

    private val standardPackageDuration: List<v_2> =
        listOf(p_2.a_2("values", r_2.b(
                r_2.a( r_2.b(GraphQLFloat.type)))).b(),
            p_2.a_2("unit", r_2.b(ShowcaseProductDurationUnit.type))
                .b()
        )

    private val standardPackageGallery: List<v_2> =
        listOf(p_2.a_2("url", r_2.b(GraphQLString.type))
            .a(
                listOf(o_2.a_2("quality", "HIGH")
                    .a(), o_2.a_2("resolution", "LOW")
                    .a(), o_2.a_2("upscaling", "SCALING_3X")
                    .a())
            ).b(),
            p_2.a_2("description", GraphQLString.type).b()
        )

    /**
     * Standard package item: its fields mirror the featured package, and its gallery and duration
     * use the standard image and duration lists.
     */
    private val onShowcaseSectionStandardCollectionPackage: List<v_2> =
        listOf(p_2.a_2("sku", r_2.b(GraphQLString.type))
            .b(), p_2.a_2(
                "url", GraphQLString.type
            ).b(), p_2.a_2(
                "title", GraphQLString.type
            ).b(),
            p_2.a_2("flightIncluded", r_2.b(GraphQLBoolean.type))
                .b(),
            p_2.a_2(
                "amenities",
                r_2.b(r_2.a(r_2.b(GraphQLString.type)))
            ).b(), p_2.a_2(
                        "duration", ShowcaseProductDuration.type
            ).c(standardPackageDuration).b(),
            p_2.a_2(
                "gallery",
                r_2.b(r_2.a(r_2.b(ShowcaseSectionStandardCollectionProductImage.type)))
            ).c(standardPackageGallery).b(),
            p_2.a_2("huFreeCancellation", r_2.b(GraphQLBoolean.type))
                .b(), p_2.a_2(
                                "huCancellationPolicyLabel", GraphQLString.type
            ).b()
        )

    private val standardTicketDuration: List<v_2> =
        listOf(p_2.a_2("values", r_2.b(
                r_2.a( r_2.b(GraphQLFloat.type)))).b(),
            p_2.a_2("unit", r_2.b(ShowcaseProductDurationUnit.type))
                .b()
        )

    private val standardTicketSchedule: List<v_2> =
        listOf(p_2.a_2("operationDays", r_2.a( r_2.b(GraphQLString.type)))
            .b()
        )

    private val standardTicketGallery: List<v_2> =
        listOf(p_2.a_2("url", r_2.b(GraphQLString.type))
            .a(listOf(
                o_2.a_2("quality", "HIGH")
                    .a(), o_2.a_2("resolution", "LOW")
                    .a(), o_2.a_2("upscaling", "SCALING_3X")
                    .a())
            ).b(),
                p_2.a_2("description", GraphQLString.type).b()
        )

    private val standardTicketAddress: List<v_2> =
        listOf(p_2.a_2("city", GraphQLString.type).b(), p_2.a_2(
            "country", GraphQLString.type
        ).b(),
            p_2.a_2("destination", r_2.b(GraphQLString.type))
                .b()
        )

    /**
     * Standard ticket item: its fields mirror the featured ticket, including the address with
     * destination.
     */
    private val onShowcaseSectionStandardCollectionTicket: List<v_2> =
        listOf(p_2.a_2("sku", r_2.b(GraphQLString.type))
            .b(), p_2.a_2(
                "url", GraphQLString.type
            ).b(), p_2.a_2(
                "title", GraphQLString.type
            ).b(), p_2.a_2(
                "duration", ShowcaseProductDuration.type
            ).c(standardTicketDuration).b(), p_2.a_2(
                "schedule", TicketSchedule.type
            ).c(standardTicketSchedule).b(), p_2.a_2(
                "gallery",
                r_2.b(r_2.a(r_2.b(ShowcaseSectionStandardCollectionProductImage.type)))
            ).c(standardTicketGallery).b(),
            p_2.a_2("huFreeCancellation", r_2.b(GraphQLBoolean.type))
                .b(),
            p_2.a_2("huCancellationPolicyLabel", GraphQLString.type)
                .b(), p_2.a_2(
                "address",
                r_2.b(ShowcaseSectionStandardCollectionTicketAddress.type)
            ).c(standardTicketAddress).b()
        )

    /**
     * Same layout as the featured collection items, with the fragment order campaign, hotel,
     * package, ticket. Because each fragment depends only on __typename, this order does not
     * affect which one applies.
     */
    private val standardCollectionItems: List<v_2> = listOf(
        p_2.a_2("__typename", r_2.b(GraphQLString.type)).b(),
        p_2.a_2("type", r_2.b(GraphQLString.type))
            .b(),
        q_2.a_2(
            "ShowcaseSectionStandardCollectionCampaign",
            listOf("ShowcaseSectionStandardCollectionCampaign")
        ).b(
            onShowcaseSectionStandardCollectionCampaign
        ).a(),
        q_2.a_2(
            "ShowcaseSectionStandardCollectionHotel",
            listOf("ShowcaseSectionStandardCollectionHotel")
        ).b(
            onShowcaseSectionStandardCollectionHotel
        ).a(),
        q_2.a_2(
            "ShowcaseSectionStandardCollectionPackage",
            listOf("ShowcaseSectionStandardCollectionPackage")
        ).b(
            onShowcaseSectionStandardCollectionPackage
        ).a(),
        q_2.a_2(
            "ShowcaseSectionStandardCollectionTicket",
            listOf("ShowcaseSectionStandardCollectionTicket")
        ).b(
            onShowcaseSectionStandardCollectionTicket
        ).a()
    )

    /**
     * A standard collection has an optional title and a call to action with text and link, next to
     * its polymorphic items.
     */
    private val onShowcaseSectionStandardCollection: List<v_2> =
        listOf(p_2.a_2("title", GraphQLString.type)
            .b(), p_2.a_2(
                "callToAction",
                ShowcaseSectionStandardCollectionCallToAction.type
            ).c(standardCollectionCallToAction).b(), p_2.a_2(
                "standardCollectionItems", r_2.b(
                    r_2.a(r_2.b(ShowcaseSectionStandardCollectionItem.type))
                )
            ).c(standardCollectionItems).b()
        )

    /**
     * Section entries are told apart by __typename, which is selected first so each fragment below
     * can be matched to the concrete section type. Each fragment is keyed by a type name, and that
     * name is repeated as its only possible type. Adding a new section type means adding a
     * matching entry here; otherwise items of that type return with only __typename filled.
     */
    private val sections: List<v_2> = listOf(
        p_2.a_2("__typename", r_2.b(GraphQLString.type)).b(),
        q_2.a_2(
            "ShowcaseSectionBasicFeaturedBanner",
            listOf("ShowcaseSectionBasicFeaturedBanner")
        ).b(
            onShowcaseSectionBasicFeaturedBanner
        ).a(),
        q_2.a_2(
            "ShowcaseSectionTilesCollection",
            listOf("ShowcaseSectionTilesCollection")
        ).b(
            onShowcaseSectionTilesCollection
        ).a(),
        q_2.a_2(
            "ShowcaseSectionLinkCollection",
            listOf("ShowcaseSectionLinkCollection")
        ).b(
            onShowcaseSectionLinkCollection
        ).a(),
        q_2.a_2("ShowcaseTextSection", listOf("ShowcaseTextSection"))
            .b(
                onShowcaseTextSection
            ).a(),
        q_2.a_2(
            "ShowcaseSectionDestinationCollection",
            listOf("ShowcaseSectionDestinationCollection")
        ).b(
            onShowcaseSectionDestinationCollection
        ).a(),
        q_2.a_2(
            "ShowcaseSectionWideTilesCollection",
            listOf("ShowcaseSectionWideTilesCollection")
        ).b(
            onShowcaseSectionWideTilesCollection
        ).a(),
        q_2.a_2(
            "ShowcaseSectionIncentiveCollection",
            listOf("ShowcaseSectionIncentiveCollection")
        ).b(
            onShowcaseSectionIncentiveCollection
        ).a(),
        q_2.a_2(
            "ShowcaseSectionYoutubeVideo",
            listOf("ShowcaseSectionYoutubeVideo")
        ).b(
            onShowcaseSectionYoutubeVideo
        ).a(),
        q_2.a_2(
            "ShowcaseSectionFeaturedCollection",
            listOf("ShowcaseSectionFeaturedCollection")
        ).b(
            onShowcaseSectionFeaturedCollection
        ).a(),
        q_2.a_2(
            "ShowcaseSectionFeaturedBanner",
            listOf("ShowcaseSectionFeaturedBanner")
        ).b(
            onShowcaseSectionFeaturedBanner
        ).a(),
        q_2.a_2(
            "ShowcaseSectionStandardCollection",
            listOf("ShowcaseSectionStandardCollection")
        ).b(
            onShowcaseSectionStandardCollection
        ).a()
    )

    /**
     * Showcase fields: category, slug, locale, title and description are plain strings, hero is a
     * single object, and sections is the polymorphic list defined above.
     */
    private val showcase: List<v_2> =
        listOf(p_2.a_2("category", r_2.b(GraphQLString.type))
            .b(),
            p_2.a_2("slug", r_2.b(GraphQLString.type))
                .b(),
            p_2.a_2("locale", r_2.b(GraphQLString.type))
                .b(),
            p_2.a_2("title", r_2.b(GraphQLString.type))
                .b(),
            p_2.a_2("description", r_2.b(GraphQLString.type)).b(),
            p_2.a_2("hero", ShowcaseHero.type).c(hero).b(),
            p_2.a_2("sections", r_2.b(r_2.a(r_2.b(ShowcaseSection.type))))
                .c(sections).b()
        )




    /**
     * Root of the selection tree and the only public member, so every other list here is reached
     * only through it. The showcase field takes five arguments, category, locale, platform, pos
     * and slug, and each one is bound to the operation variable of the same name. Renaming any of
     * them here without renaming the declared variable breaks the request.
     */
    val __root: List<v_2> =
        listOf(p_2.a_2("showcase", Showcase.type).a(
            listOf(o_2.a_2("category", x_2("category")).a(),
                    o_2.a_2("locale", x_2("locale")).a(),
                    o_2.a_2("platform", x_2("platform")).a(),
                    o_2.a_2("pos", x_2("pos")).a(),
                    o_2.a_2("slug", x_2("slug")).a())
            )
            .c(showcase).b()
        )
}
