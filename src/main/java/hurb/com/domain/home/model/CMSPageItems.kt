package hurb.com.domain.home.model

/**
 * Not Parcelable; only its nested parts can be parcelled.
 */
data class CMSPageItems(
    var heroSection: Item?,
    var collections: List<Collection>,
    val meta: Meta?,
    val title: String?
)
