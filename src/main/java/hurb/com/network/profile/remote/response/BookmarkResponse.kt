/*
 * Wraps the sku in a Bookmark, using an empty string for null.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.Bookmark

class BookmarkResponse(var sku: String? = null) {

    fun toBookmark(): Bookmark {
        return Bookmark(sku.orEmpty())
    }

}
