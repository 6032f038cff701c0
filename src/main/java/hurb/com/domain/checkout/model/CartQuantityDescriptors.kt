/*
 * Every field is nullable but has no default, so callers must pass all four.
 */
package hurb.com.domain.checkout.model

import java.io.Serializable

data class CartQuantityDescriptors(
    var adults: Int?,
    var children: Int?,
    var duration: Int?,
    var childrenAge: List<List<Int>>?
) : Serializable
