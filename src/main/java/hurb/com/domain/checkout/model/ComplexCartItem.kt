package hurb.com.domain.checkout.model

import java.io.Serializable
import java.math.BigDecimal

/**
 * One line of the cart. All fields are nullable, so readers must allow for any of them being
 * unset. Counts default to 0 rather than null.
 */
class ComplexCartItem(
    //region Sku
    var sku: String? = null,
    // endregion

    //region Room name [Nome do quarto]
    var roomName: String? = null,
    // endregion

    //region Option name
    var optionName: String? = null,
    // endregion

    //region Unit value
    var unitValue: BigDecimal? = null,
    // endregion

    //region Adults Quantity
    var adults: Int? = 0,
    // endregion

    //region Children Quantity
    var children: Int? = 0,
    // endregion

    // region Children Ages
    var childrenAges: List<String>? = null,
    // endregion

    //region Quantity
    var quantity: Int? = 0,
    // endregion

    //region Cancellation Policy
    var cancellationPolicy: String? = null,
    // endregion

    //region Free Cancellation
    var freeCancellation: Boolean? = null,
    // endregion

    //region Option Id
    var optionId: String? = null,
    // endregion

    //region Item Category
    var itemCategory: String? = null,
    // endregion

    //region Item Category 2
    var itemCategory2: String? = null,
    // endregion

    //region Item Category 3
    var itemCategory3: String? = null,
    // endregion

    //region Item Variant
      var itemVariant: Long? = null,
    // endregion

): Serializable
