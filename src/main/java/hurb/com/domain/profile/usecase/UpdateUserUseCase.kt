package hurb.com.domain.profile.usecase

import cx.k_2
import cx.o_2
import hurb.com.domain.authentication.model.User
import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import hurb.com.domain.profile.ProfileError
import ns.r_2

class UpdateUserUseCase(private val repository: IProfileRepository) : BaseUseCase() {

    private fun updateUser(
        email: String,
        firstName: String,
        lastName: String,
        cpf: String,
        country: String,
        state: String,
        gender: String,
        birthday: String,
        firstPhone: String,
        secondPhone: String,
        optInEmail: Boolean?,
        optInWhatsapp: Boolean?
    ): r_2<State<User>> {
        // Only email, names, country and state are validated; cpf, gender, birthday, phones and
        // opt-in flags reach the repository unchecked.
        val errors = validateData(
            email = email,
            firstName = firstName,
            lastName = lastName,
            country = country,
            state = state
        )

        // Each validation error is emitted as its own error state
        return if (errors.isNotEmpty()) {
            // Every failed check becomes its own error state after loading, so all invalid fields
            // can be shown together.
            r_2.fromIterable(errors).map { State.error(it) }
        } else {
            this.repository
                .updateUser(
                    email = email,
                    firstName = firstName,
                    lastName = lastName,
                    cpf = cpf,
                    country = country,
                    state = state,
                    gender = gender,
                    birthday = birthday,
                    firstPhone = firstPhone,
                    secondPhone = secondPhone,
                    optInEmail = optInEmail,
                    optInWhatsapp = optInWhatsapp
                )
                .p { State.data(it) }
                .t {
                    // A BaseThrowable keeps its type in the error state so callers can tell
                    // failure kinds apart; other throwables give an untyped error.
                    if (it is BaseThrowable) {
                        State.error(it.type, it)
                    } else {
                        State.error(it)
                    }
                }
                .A()
        }
    }

    private fun validateData(
        email: String,
        firstName: String,
        lastName: String,
        country: String,
        state: String
    ): List<Enum<*>> {
        val errors = mutableListOf<Enum<*>>()

        if (o_2.v(email)) {
            errors.add(ProfileError.EMPTY_EMAIL)
        } else if (!k_2(regexpEmail).f(email)) {
            errors.add(ProfileError.INVALID_EMAIL)
        } else if (email.length !in 10..255) {
            errors.add(ProfileError.INVALID_EMAIL_LENGTH)
        }

        if (o_2.v(firstName)) {
            errors.add(ProfileError.EMPTY_FIRSTNAME)
        } else if (firstName.length !in 2..80) {
            errors.add(ProfileError.INVALID_FIRSTNAME_LENGTH)
        }

        if (o_2.v(lastName)) {
            errors.add(ProfileError.EMPTY_LASTNAME)
        } else if (lastName.length !in 2..80) {
            // The same inclusive 2 to 80 character rule as the first name applies to the last
            // name.
            errors.add(ProfileError.INVALID_LASTNAME_LENGTH)
        }

        // "00" counts the same as an empty country, so that value never passes as a chosen
        // country.
        if (o_2.v(country) || country == "00") {
            errors.add(ProfileError.EMPTY_COUNTRY)
        } else if (country == "BR" && (o_2.v(state) || state == "Selecione")) {
            errors.add(ProfileError.EMPTY_STATE)
        }

        return errors
    }

    /**
     * Loading is emitted first, followed by either the validation errors or the repository's
     * result.
     */
    fun execute(
        email: String,
        firstName: String,
        lastName: String,
        cpf: String,
        country: String,
        state: String,
        gender: String,
        birthday: String,
        firstPhone: String,
        secondPhone: String,
        optInEmail: Boolean?,
        optInWhatsapp: Boolean?
    ): r_2<State<User>> = r_2.concat(
        r_2.just(State.loading()),
        updateUser(
            email,
            firstName,
            lastName,
            cpf,
            country,
            state,
            gender,
            birthday,
            firstPhone,
            secondPhone,
            optInEmail,
            optInWhatsapp
        )
    )
}
