package hurb.com.network


/**
 * Holds the category and slug this query is built from; it implements com.apollographql.apollo3.api.Query<CmsShowcaseQuery.Data>, whose contract lives
 * outside this file.
 */
class CmsShowcaseQuery(
  private val category: String,
  private val slug: String
) : com.apollographql.apollo3.api.Query<CmsShowcaseQuery.Data> {

  data class TilesCollectionItem(
    val title: String?,
    val url: String?,
    val category: String?,
    val slug: String?,
    val image: Image1?
  ) 

  /**
   * __typename selects the variant; at most one as-fields should be non-null.
   */
  data class StandardCollectionItem(
    val __typename: String,
    val type: String,
    val asShowcaseSectionStandardCollectionCampaign: AsShowcaseSectionStandardCollectionCampaign?,
    val asShowcaseSectionStandardCollectionHotel: AsShowcaseSectionStandardCollectionHotel?,
    val asShowcaseSectionStandardCollectionPackage: AsShowcaseSectionStandardCollectionPackage?,
    val asShowcaseSectionStandardCollectionTicket: AsShowcaseSectionStandardCollectionTicket?
  ) 

  data class WideTilesCollectionItem(
    val title: String?,
    val url: String?,
    val image: Image3?
  ) 
}
