/*
 * Mutable user profile whose fields are all nullable, plus a logout helper that ends the Facebook
 * login and removes the user stored in Hawk.
 */
package hurb.com.domain

import com.facebook.login.LoginManager
import com.orhanobut.hawk.Hawk
import hurb.com.domain.authentication.model.Document
import hurb.com.domain.authentication.model.HomeAddress
import hurb.com.domain.authentication.model.Telephone

class User {
    var email: String? = null
    var token: String? = null
    var telephone: List<Telephone>? = null
    var document: List<Document>? = null
    var homeAddress: HomeAddress? = null
    var id: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var birthday: String? = null
    var gender: String? = null
    var optIn: Boolean? = null
    var password: String? = null
    var oldPassword: String? = null
    var picture: String? = null

    companion object {

        /**
         * Returns true when both steps succeed. If either step throws an Exception, the stored
         * user is deleted again in the catch and false is returned.
         */
        fun logout(): Boolean {
            return try {
                LoginManager.getInstance().logOut()
                Hawk.delete(Constants.Extra.USER)
                true
            } catch (ex: Exception) {
                Hawk.delete(Constants.Extra.USER)
                false
            }
        }
    }
}
