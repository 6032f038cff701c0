package hurb.com.domain.home

/**
 * The kinds of section a CMS page is made of.
 */
enum class GroupType {
    StandardCollection,
    Incentive,
    Destination,
    WideTiles,
    LinkCollection,
    TextSection,
    TilesCollection,
    FeaturedBanner,
    BasicFeaturedBanner,
    YoutubeVideo,
    FeaturedCollection
}
