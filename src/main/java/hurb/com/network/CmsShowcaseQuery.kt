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

data class CmsShowcaseQuery(
    val category: String,
    val slug: String,
    val pos: String,
    val locale: String,
    val platform: ShowcasePlatformTypes
) : com.apollographql.apollo3.api.Query<CmsShowcaseQuery.Data> {

    override fun id(): String = CmsShowcaseQuery.OPERATION_ID

    override fun document(): String = CmsShowcaseQuery.OPERATION_DOCUMENT

    override fun name(): String = CmsShowcaseQuery.OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        CmsShowcaseQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = CmsShowcaseQuery_ResponseAdapter.Data.obj()

    // The schema's Query type lives in the generated type package, not the Apollo API.
    override fun rootField(): CompiledField = CompiledField.Builder("data", hurb.com.network.type.Query.type)
        .selections(CmsShowcaseQuerySelections.__root)
        .build()

    data class AsShowcaseSectionDestinationCollection(
        val __typename: String,
        val type: String,
        val category: String,
        val title: String?,
        val destinationCollectionItems: List<DestinationCollectionItem>,
    )

    data class DestinationCollectionItem(
        val image: Image,
        val id: String,
        val __typename: String,
        val skeletonKey: String,
    )

    data class Image(
        val id: String,
        val format: String,
        val url: String?,
    )


    data class AsShowcaseSectionBasicFeaturedBanner(
        val __typename: String,
        val type: String,
        val category: String,
        val basicFeaturedBannerBackgroundImage: BasicFeaturedBannerBackgroundImage,
        val basicFeaturedBannerCallToAction: BasicFeaturedBannerCallToAction,
    )

    data class BasicFeaturedBannerBackgroundImage(
        val image: Image,
        val align: String,
    )

    data class Image1(
        val id: String,
        val format: String,
        val url: String?,
    )

    data class BasicFeaturedBannerCallToAction(
        val header: String,
        val subHeader: String,
        val destination: String,
        val address: Address,
    )

    data class Address(
        val city: String?,
        val country: String?,
    )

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

    data class Image6(
        val format: String,
        val url: String?,
        val id: String,
    )

    data class CallToAction(
        val id: String,
        val header: String,
        val subHeader: String,
        val destination: String,
        val promoId: String?,
        val address: Address1,
    )

    data class Address1(
        val city: String?,
        val country: String?,
        val destination: String,
    )

    data class Address2(
        val city: String?,
        val country: String?,
    )

    data class Address3(
        val city: String?,
        val country: String?,
        val destination: String,
    )

    companion object {
        const val OPERATION_ID: String = "f1ca979294cf37a197e28dbb5fe5546bf26d4a7cbbe6ac7773295f1ff60c12c4"

        const val OPERATION_NAME: String = "cmsShowcase"

        val OPERATION_DOCUMENT: String = """
        query cmsShowcase(${'$'}category: String!, ${'$'}slug: String!, ${'$'}pos: String!, ${'$'}locale: String!, ${'$'}platform: ShowcasePlatformTypes!) {
          cmsShowcase(category: ${'$'}category, slug: ${'$'}slug, pos: ${'$'}pos, locale: ${'$'}locale, platform: ${'$'}platform) {
            __typename
            ... on ShowcaseSectionDestinationCollection {
              type
              category
              title
              destinationCollectionItems {
                image {
                  url
                  id
                  format
                }
                cta {
                  __typename
                  ... on CallToAction {
                    id
                    header
                    subHeader
                    destination
                    promoId
                    address {
                      destination
                      city
                      country
                    }
                  }
                }
                id
                __typename
                skeletonKey
              }
            }
            ... on ShowcaseSectionBasicFeaturedBanner {
              type
              category
              basicFeaturedBannerBackgroundImage {
                image {
                  id
                  format
                  url
                }
                align
              }
              basicFeaturedBannerCallToAction {
                header
                subHeader
                destination
                address {
                  city
                  country
                }
              }
            }
            ... on ShowcaseSectionFeaturedBanner {
              type
              category
              image {
                format
                url
                id
              }
              title
              subtitle
              callToAction {
                id
                header
                subHeader
                destination
                promoId
                address {
                  destination
                  city
                  country
                }
              }
              theme
              backgroundColor
            }
            ... on ShowcaseSectionImagesHighlight {
              type
              category
              image0 {
                id
                format
                url
              }
              image1 {
                id
                format
                url
              }
              image2 {
                id
                format
                url
              }
              image3 {
                id
                format
                url
              }
              image4 {
                id
                format
                url
              }
              image5 {
                id
                format
                url
              }
              image6 {
                id
                format
                url
              }
            }
            ... on ShowcaseSectionProductCorridorWithImage {
              type
              category
              productCorridorCtaId
              productCorridorAspectRatio
              image {
                id
                format
                url
              }
              cta {
                __typename
                ... on CallToAction {
                  id
                  header
                  subHeader
                  destination
                  promoId
                  address {
                    destination
                    city
                    country
                  }
                }
              }
            }
          }
        }
        """.trimIndent()
    }
}
