package hurb.com.domain.authentication.model

import java.io.Serializable

/**
 * The signed-in user as the API returns it and the app keeps it; every field may be absent, so the
 * same class also serves as a partial patch body.
 */
data class User(
    var email: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var id: String? = null,
    var picture: String? = null,
    var token: String? = null,
    var password: String? = null,
    var oldPassword: String? = null,
    var homeAddress: HomeAddress? = null,
    var birthday: String? = null,
    var gender: String? = null,
    var telephone: List<Telephone>? = null,
    var document: List<Document>? = null,
    var optIn: List<OptInType>? = null,
    var optInEmail: Boolean? = null,
    var optInWhatsapp: Boolean? = null
) : Serializable
