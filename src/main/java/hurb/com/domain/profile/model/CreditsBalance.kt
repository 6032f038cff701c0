/*
 * Groups a currency string, one Expiring entry and a list of Balance entries.
 */
package hurb.com.domain.profile.model

data class CreditsBalance (
    val currency: String,
    val expiring: Expiring,
    val balance: List<Balance>
) {

}
