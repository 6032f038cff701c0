package hurb.com.domain.profile.model

import java.io.Serializable

/**
 * The reasons offered for cancelling an order.
 */
data class ReasonsList(
    val reasons: List<CancellationReason>
) : Serializable
