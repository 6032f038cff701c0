/*
 * Holds a user record for the remote API. Each field is a nullable var that defaults to null, so
 * any subset of fields may be absent and fields can be set after construction.
 */
package hurb.com.network.authentication.remote.response

data class UserResponse(
    var email: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var password: String? = null,
    var oldPassword: String? = null,
    var homeAddress: HomeAddressResponse? = null,
    var id: String? = null,
    var picture: String? = null,
    var birthday: String? = null,
    var token: String? = null,
    var gender: String? = null,
    var telephone: List<TelephoneResponse>? = null,
    var document: List<DocumentResponse>? = null,
    var optIn: List<OptInTypeResponse>? = null
)
