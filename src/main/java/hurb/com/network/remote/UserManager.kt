/*
 * Keeps the signed-in user in Hawk storage under one key and answers token and authentication
 * questions from it. getUser reads the stored object and, when that read or cast throws, rereads
 * it as the legacy user type, copies its fields into a new User and writes that back, so later
 * reads succeed directly. accessToken, hasToken and isAuthenticate all build on getUser, so each
 * call reads storage again.
 */
package hurb.com.network.remote

import android.app.Application
import hurb.com.domain.authentication.model.User
import hurb.com.domain.util.SingletonHolder
import com.orhanobut.hawk.Hawk

class UserManager private constructor(application: Application) : IUserManager {

  /**
   * The constructor is private, so instances come from this SingletonHolder companion, built with
   * the Application.
   */
  companion object : SingletonHolder<UserManager, Application>(::UserManager)

  override var ssoToken: String = ""
  override var deviceFcm: String = ""

  private fun getUser(): User? {
    return try {
      Hawk.get<Any?>("br.com.drarerio.USER") as User?
    } catch (e: Exception) {
      // Stored data may still use the legacy user type; convert it and store it again
      val oldUser = Hawk.get<Any?>("br.com.drarerio.USER") as hurb.com.domain.User?
      if (oldUser != null) {
        val user = User(
            email = oldUser.email,
            firstName = oldUser.firstName,
            lastName = oldUser.lastName,
            password = oldUser.password,
            oldPassword = oldUser.oldPassword,
            homeAddress = oldUser.homeAddress,
            id = oldUser.id,
            picture = oldUser.picture,
            token = oldUser.token,
            birthday = oldUser.birthday,
            gender = oldUser.gender,
            telephone = oldUser.telephone,
            document = oldUser.document,
            optInEmail = oldUser.optIn
        )

        Hawk.put("br.com.drarerio.USER", user)
        user
      } else {
        null
      }
    }
  }

  /**
   * Returns the stored user's token, or an empty string when no user is stored or its token is
   * null.
   */
  override fun accessToken(): String {
    var token = ssoToken
    token = getUser()?.token ?: ""
    return token
  }

  override fun getUserData(): User? = getUser()

  override fun removeUserData() {
    Hawk.delete("br.com.drarerio.USER")
  }

  /**
   * A stored user with a blank token still counts as not authenticated.
   */
  override fun isAuthenticate() = (Hawk.contains("br.com.drarerio.USER") && hasToken())

  override fun hasToken(): Boolean {
    return accessToken().isNotBlank()
  }
}
