/*
 * Converts each bookmark entry to a Bookmark; a null list yields an empty BookmarksList.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.BookmarksList

data class BookmarksListResponse(var bookmarks: List<BookmarkResponse>? = null) {

    fun toBookmarksList(): BookmarksList {
        return BookmarksList(bookmarks?.map { it.toBookmark() } ?: emptyList())
    }

}
