package hurb.com.domain.checkout.model

import hurb.com.domain.checkout.model.payload.ExtraField

class CartId(
    var id: String?,
    var sign: String?,
    platform: String?,
    user: String?,
    items: Map<String, BasicCartItem>?,
    currency: String?,
    var discounts: Discounts?,
    var payments: Array<Payments>?,
    email: String?,
    var rewards: Array<Rewards>?
) : Cart(platform, user, items, currency, email) {


    /**
     * This overload accepts extraFields but never stores them, and always passes null for payments
     * and rewards, so callers using it lose those values.
     */
    constructor(
        id: String?, sign: String?, platform: String?, user: String?,
        items: Map<String, BasicCartItem>?,
        currency: String?,
        discounts: Discounts?,
        extraFields: List<ExtraField>?,
        email: String?,
    ) : this(id, sign, platform, user, items, currency, discounts, null, email, null)

}
