/*
 * Builds the request bodies the login API expects and maps its authentication response into the
 * domain User. Each companion factory fills only the fields its call needs. toUser flattens the
 * nested response and lifts the news and WhatsApp opt-in states out of the list.
 */
package hurb.com.network.authentication.remote.response

import hurb.com.domain.authentication.model.Document
import hurb.com.domain.authentication.model.HomeAddress
import hurb.com.domain.authentication.model.OptIn
import hurb.com.domain.authentication.model.OptInType
import hurb.com.domain.authentication.model.Telephone
import hurb.com.domain.authentication.model.User
import hurb.com.network.authentication.remote.api.CreateUser
import hurb.com.network.authentication.remote.api.Login

data class AuthenticationResponse(
    var token: String? = null,
    var user: UserResponse? = null
) {
    companion object {
        /**
         * Puts the username in the login field, not in email, for plain credential sign-in.
         */
        fun requestFromSignIn(username: String?, password: String?): Login {
            return Login().apply {
                this.login = username
                this.password = password
            }
        }

        /**
         * Social sign-in sends only the platform name and its token, with no password.
         */
        fun requestFromSocialNetworkSignIn(
            platform: String?,
            token: String
        ): Login {
            return Login().apply {
                this.platform = platform
                this.token = token
            }
        }

        /**
         * Builds the CreateUser body that signUp posts; fields not passed are left to User's
         * defaults.
         */
        fun requestFromSignUp(
            email: String?,
            firstName: String?,
            lastName: String?,
            password: String?,
            homeAddress: HomeAddress
        ): CreateUser {
            return CreateUser(
                User(
                    email = email,
                    firstName = firstName,
                    lastName = lastName,
                    password = password,
                    homeAddress = homeAddress
                )
            )
        }

        /**
         * Recovery sends only the email; login and password stay null.
         */
        fun requestFromLostPassword(email: String?): Login {
            return Login().apply {
                this.email = email
            }
        }

        /**
         * Builds the PATCH body for updateUserInfo from raw form values, dropping blank phones and
         * treating a blank CPF as absent.
         */
        fun requestFromUpdateUser(
            email: String?,
            firstName: String?,
            lastName: String?,
            cpf: String?,
            country: String?,
            state: String?,
            gender: String?,
            birthday: String?,
            firstPhone: String?,
            secondPhone: String?,
            optInEmail: Boolean?,
            optInWhatsapp: Boolean?
        ): User {
            // A null opt-in flag is left out of the list rather than sent as false.
            val listOptin = ArrayList<OptInType>()
            optInEmail?.let { listOptin.add(OptInType(it, "news")) }
            // The WhatsApp opt-in is only sent when a first phone was given
            optInWhatsapp?.takeIf { firstPhone != null }?.let { listOptin.add(OptInType(it, "whatsapp")) }
            // A null country becomes an empty string, while a null state passes through unchanged.
            val address = HomeAddress(country.orEmpty(), state)
            val documents = ArrayList<Document>()
            // The tax document is always added; a null or blank CPF gives it a null value.
            documents.add(Document("tax", cpf?.takeIf { !it.isBlank() }))
            val listTelephones = ArrayList<Telephone>()
            // The first phone is tagged whatsapp and the second mobile. If only a second phone is
            // given, the list holds just the mobile entry.
            firstPhone?.takeIf { !it.isBlank() }?.let { listTelephones.add(Telephone(it, "whatsapp")) }
            secondPhone?.takeIf { !it.isBlank() }?.let { listTelephones.add(Telephone(it, "mobile")) }

            return User(
                email = email, firstName = firstName, lastName = lastName,
                homeAddress = address,
                birthday = birthday,
                gender = gender,
                telephone = listTelephones,
                document = documents,
                optIn = listOptin
            )
        }

        fun requestFromUpdateUserPassword(
            oldPassword: String?,
            newPassword: String?
        ): User {
            return User(
                password = newPassword,
                oldPassword = oldPassword
            )
        }

        /**
         * Unlike requestFromUpdateUser, this sends the WhatsApp flag without requiring a phone
         * number.
         */
        fun requestFromUpdateOptInUser(
            optInEmail: Boolean?,
            optInWhatsapp: Boolean?
        ): User {
            val listOptin = ArrayList<OptInType>()
            optInEmail?.let { listOptin.add(OptInType(it, "news")) }
            optInWhatsapp?.let { listOptin.add(OptInType(it, "whatsapp")) }

            return User(optIn = listOptin)
        }

        fun requestFromUpdateOptIn(
            state: Boolean,
            telephone: String?
        ): OptIn {
            return OptIn(state, telephone)
        }
    }

    /**
     * Every field is null-safe, so a response without a user gives a User carrying only the token.
     * Each opt-in flag comes from the first entry of its type; for example, [{state=true,
     * type=news}] yields optInEmail=true and optInWhatsapp=null.
     */
    fun toUser() = User(
        email = user?.email,
        firstName = user?.firstName,
        lastName = user?.lastName,
        id = user?.id,
        picture = user?.picture,
        token = token,
        password = user?.password,
        homeAddress = user?.homeAddress?.toHomeAddress(),
        birthday = user?.birthday,
        telephone = user?.telephone?.map { it.toTelephone() },
        document = user?.document?.map { it.toDocument() },
        gender = user?.gender,
        optIn = user?.optIn?.map { it.toOptInType() },
        optInEmail = user?.optIn?.find { it.type == "news" }?.state,
        optInWhatsapp = user?.optIn?.find { it.type == "whatsapp" }?.state
    )
}
