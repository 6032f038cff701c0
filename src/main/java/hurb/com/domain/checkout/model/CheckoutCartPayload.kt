package hurb.com.domain.checkout.model

import java.io.Serializable
import pn.c_2

/**
 * Only the meta field carries a serialized name; cart is serialized under its property name.
 */
class CheckoutCartPayload(
    @c_2("meta")
    var checkoutMeta: CheckoutMeta?,
    var cart: Cart?
) : Serializable
