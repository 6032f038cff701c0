/*
 * Mutable serializable cart line whose quantity defaults to one, with room and guest counts.
 */
package hurb.com.domain.checkout.model

import java.io.Serializable

class BasicCartItem(
    var quantity: Int = 1,
    var rooms: Int,
    var adults: Int,
    var children: Int,
    var childrenAge: List<String>?
) : Serializable
