/*
 * Binds a favourite or a recently viewed item into the shared last-item card. Both bind methods
 * pass the same ten fields, by position, straight to showAll.
 */
package br.com.drarerio.views

import android.content.Context
import android.util.AttributeSet
import hurb.com.domain.appReview.model.Favorite
import hurb.com.domain.profile.model.LastViewed

class LastItemView : LastItemView2 {
    constructor(
        context: Context,
        attrs: AttributeSet
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        initView(context, attrs)
    }

    fun bind(favorite: Favorite) {
        // Arguments are positional, so their order must match showAll's parameter order exactly.
        showAll(
            favorite.image,
            favorite.place,
            favorite.title,
            favorite.productType,
            favorite.stars,
            favorite.labelDuration,
            favorite.duration,
            favorite.people,
            favorite.checkin,
            favorite.checkout,
        )
    }

    fun bindLastViewed(item: LastViewed) {
        showAll(
            item.image,
            item.place,
            item.title,
            item.productType,
            item.stars,
            item.labelDuration,
            item.duration,
            item.people,
            item.checkin,
            item.checkout,
        )
    }
}
