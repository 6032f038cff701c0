package app.profile.di

import hurb.com.domain.appReview.model.Favorite

/**
 * What a favourites row reports: a tap, a long press (which starts selecting) and a selection
 * toggled while selecting.
 */
interface FavoriteActionListener {
    fun onClick(item: Favorite?, position: Int)
    fun onLongPress(item: Favorite?, position: Int)
    fun onToggleSelection(position: Int)
}
