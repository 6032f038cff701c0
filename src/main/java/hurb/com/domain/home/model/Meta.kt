/*
 * Holds a locale and a pos string; unlike Item, it is not Parcelable.
 */
package hurb.com.domain.home.model

data class Meta(
    val locale: String,
    val pos: String
)
