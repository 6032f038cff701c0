/*
 * Wraps a mutable, nullable list of Bookmark values, defaulting to null.
 */
package hurb.com.domain.profile.model

data class BookmarksList (
        var bookmarks: List<Bookmark>? = null
)
