package hurb.com.network

import jc.r0_2

/**
 * Holds the category and slug this query is built from; it implements r0_2, whose contract lives
 * outside this file.
 */
class CmsShowcaseQuery(
  private val category: String,
  private val slug: String
) : r0_2 {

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
