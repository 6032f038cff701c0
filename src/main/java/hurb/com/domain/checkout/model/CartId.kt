/*
 * Adds an id, sign, discounts, payments and rewards to a Cart. Platform, user, items, currency and
 * email are passed up to Cart's constructor.
 */
package hurb.com.domain.checkout.model

import hurb.com.domain.checkout.model.payload.ExtraField

class CartId(
    var id: String?,
    var sign: String?,
    platform: String?,
    userId: String?,
    items: Map<String, BasicCartItem>?,
    currencyId: String?,
    var discounts: Discounts?,
    var payments: Array<Payments>?,
    userEmail: String?,
    var rewards: Array<Rewards>?
) : Cart(platform, userId, items, currencyId, userEmail) {


    /**
     * Builds a cart with no payments or rewards by passing null for both to the primary
     * constructor.
     */
    constructor(
        id: String?, sign: String?, platform: String?, userId: String?,
        items: Map<String, BasicCartItem>?,
        currencyId: String?,
        discounts: Discounts?,
        extraFields: List<ExtraField>?,
        userEmail: String?,
    ) : this(id, sign, platform, userId, items, currencyId, discounts, null, userEmail, null)

}
