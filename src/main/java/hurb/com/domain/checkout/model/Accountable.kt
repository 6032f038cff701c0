/*
 * Holds mutable, optional, serializable payer identification and billing-name fields, with a fixed
 * preset for Google Pay.
 */
package hurb.com.domain.checkout.model

import java.io.Serializable

data class Accountable(
    var ddd: String? = null,
    var phone: String? = null,
    var cpf: String? = null,
    var birthDate: String? = null,
    var foreign: String? = null,
    var billFullName: String? = null
) : Serializable {
    companion object {
        /**
         * Each call builds a new instance from constant values; billFullName stays null.
         */
        fun accountableForGooglePay() = Accountable(ddd = "11", cpf = "04413423453", phone = "11111111", birthDate = "01/01/1991", foreign = "0")
    }
}
