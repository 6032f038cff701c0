package hurb.com.network

import hurb.com.network.type.ShowcaseProductDurationUnit

/**
 * Response model of a GraphQL query for one showcase; nested classes mirror the selection set, so
 * renaming a field here breaks matching with the query document.
 */
class CmsShowcaseQuery : com.apollographql.apollo3.api.Query<CmsShowcaseQuery.Data> {

    /**
     * showcase is null when the server returns no showcase for the request.
     */
    data class Data(
        val showcase: Showcase?,
    )

    data class Showcase(
        val id: String,
        val slug: String,
        val title: String,
        val subtitle: String?,
        val status: String,
        val publishedAt: Any?,
        val sections: List<Section>,
        val createdAt: Any?,
        val updatedAt: Any?,
    )

    /**
     * A section carries its GraphQL __typename; at most the as-field matching that type is
     * expected to be non-null, and all are null for a type not listed here.
     */
    data class Section(
        val __typename: String,
        val type: String,
        val asShowcaseSectionHero: AsShowcaseSectionHero?,
        val asShowcaseSectionGallery: AsShowcaseSectionGallery?,
        val asShowcaseSectionFeaturedCollection: AsShowcaseSectionFeaturedCollection?,
        val asShowcaseSectionPremiumExperiences: AsShowcaseSectionPremiumExperiences?,
    )

    data class AsShowcaseSectionHero(
        val title: String?,
        val subtitle: String?,
        val theme: String?,
        val image: Image?,
    )

    data class Hero(
        val title: String?,
        val subtitle: String?,
        val theme: String?,
        val image: Image?,
    )

    /**
     * url is Any? for the same reason, unlike the String urls of the gallery classes.
     */
    data class Image(
        val url: Any?,
    )

    data class AsShowcaseSectionGallery(
        val gallery: List<Gallery>,
    )

    data class Gallery(
        val url: String,
    )

    data class Gallery1(
        val url: String,
    )

    data class Gallery2(
        val url: String,
        val description: String?,
    )

    data class Gallery3(
        val url: String,
        val description: String?,
    )

    data class Gallery4(
        val url: String,
        val description: String?,
    )

    data class Gallery5(
        val url: String,
        val description: String?,
    )

    /**
     * values is a list, so a duration may hold one or several numbers, all in the single unit
     * given.
     */
    data class Duration1(
        val values: List<Double>,
        val unit: ShowcaseProductDurationUnit,
    )

    data class Duration2(
        val values: List<Double>,
        val unit: ShowcaseProductDurationUnit,
    )

    data class Duration3(
        val values: List<Double>,
        val unit: ShowcaseProductDurationUnit,
    )

    data class AsShowcaseSectionFeaturedCollection(
        val skus: List<Sku>,
        val items: List<FeaturedCollectionItem>,
    )

    data class Sku(
        val id: String,
        val type: String,
        val product: Product,
    )

    data class Product(
        val id: String,
        val name: String,
        val type: String,
        val slug: String?,
    )

    /**
     * Same pattern as Section: branch on __typename and read the matching as-field, treating an
     * unknown type as having no payload.
     */
    data class FeaturedCollectionItem(
        val __typename: String,
        val type: String,
        val asShowcaseSectionFeaturedCollectionHotel: AsShowcaseSectionFeaturedCollectionHotel?,
        val asShowcaseSectionFeaturedCollectionPackage: AsShowcaseSectionFeaturedCollectionPackage?,
        val asShowcaseSectionFeaturedCollectionTicket: AsShowcaseSectionFeaturedCollectionTicket?,
        val asShowcaseSectionFeaturedCollectionCampaign: AsShowcaseSectionFeaturedCollectionCampaign?,
    )

    data class AsShowcaseSectionPremiumExperiences(
        val items: List<PremiumExperiencesItem>,
    )

    data class PremiumExperiencesItem(
        val __typename: String,
        val type: String,
        val asShowcaseSectionPremiumExperiencesHotel: AsShowcaseSectionPremiumExperiencesHotel?,
        val asShowcaseSectionPremiumExperiencesPackage: AsShowcaseSectionPremiumExperiencesPackage?,
        val asShowcaseSectionPremiumExperiencesTicket: AsShowcaseSectionPremiumExperiencesTicket?,
    )
}
