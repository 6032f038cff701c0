package hurb.com.domain.home.model

/**
 * Not Parcelable; only its nested parts can be parcelled.
 */
data class CMSPageItems(
    var heroSection: Item?,
    var collections: List<Collection>,
    val meta: Meta?,
    val title: String?
) {
    /** The showcase mapping's form: the groups are the collections and the banner the hero section. */
    constructor(title: String?, groups: List<Collection>, banner: Item?, meta: Meta?) : this(banner, groups, meta, title)
}
