/*
 * Updates the user's profile after checking some fields locally. execute emits loading, then one
 * of three outcomes: one error state per failed check with no repository call, the updated User as
 * data, or an error state if the repository fails. A BaseThrowable failure keeps its type; other
 * throwables are wrapped without one.
 */
package hurb.com.domain.profile.usecase

import hurb.com.domain.authentication.model.User
import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import hurb.com.domain.profile.ProfileError
import io.reactivex.rxjava3.core.Observable

class UpdateUserUseCase(private val repository: IProfileRepository) : BaseUseCase() {

    private fun updateUser(
        email: String,
        firstName: String,
        lastName: String,
        cpf: String,
        country: String,
        state: String,
        gender: String?,
        birthday: String?,
        firstPhone: String,
        secondPhone: String,
        optInEmail: Boolean?,
        optInWhatsapp: Boolean?
    ): Observable<State<User>> {
        // Only email, names, country and state are validated. cpf, gender, birthday, phones and
        // opt-ins go to the repository unchecked. As with execute's concat, validation runs when
        // execute is called, before subscription.
        val errors = validateData(
            email = email,
            firstName = firstName,
            lastName = lastName,
            country = country,
            state = state
        )

        // Each validation error is emitted as its own error state
        return if (errors.isNotEmpty()) {
            Observable.fromIterable(errors).map { State.error(it) }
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
                .map { State.data(it) }
                .onErrorReturn {
                    if (it is BaseThrowable) {
                        State.error(it.type, it)
                    } else {
                        State.error(it)
                    }
                }
                .toObservable()
        }
    }

    /**
     * Each field adds at most one error, because its checks are chained with else-if. Several
     * fields can still fail together, and each failure becomes a separate error state.
     */
    private fun validateData(
        email: String,
        firstName: String,
        lastName: String,
        country: String,
        state: String
    ): List<Enum<*>> {
        val errors = mutableListOf<Enum<*>>()

        // The pattern is tried before the length. An address that passes the pattern but has 9
        // characters yields INVALID_EMAIL_LENGTH, while lengths 10 through 255 are accepted.
        if (email.isBlank()) {
            errors.add(ProfileError.EMPTY_EMAIL)
        } else if (!Regex(regexpEmail).matches(email)) {
            errors.add(ProfileError.INVALID_EMAIL)
        } else if (email.length !in 10..255) {
            errors.add(ProfileError.INVALID_EMAIL_LENGTH)
        }

        // Name bounds are inclusive: a single character fails and two pass. Whitespace-only names
        // count as empty.
        if (firstName.isBlank()) {
            errors.add(ProfileError.EMPTY_FIRSTNAME)
        } else if (firstName.length !in 2..80) {
            errors.add(ProfileError.INVALID_FIRSTNAME_LENGTH)
        }

        if (lastName.isBlank()) {
            errors.add(ProfileError.EMPTY_LASTNAME)
        } else if (lastName.length !in 2..80) {
            errors.add(ProfileError.INVALID_LASTNAME_LENGTH)
        }

        // "00" is treated as no country chosen. A state is required only when country is "BR",
        // where a blank state or "Selecione" counts as missing. For any other country, state is
        // not checked.
        if (country.isBlank() || country == "00") {
            errors.add(ProfileError.EMPTY_COUNTRY)
        } else if (country == "BR" && (state.isBlank() || state == "Selecione")) {
            errors.add(ProfileError.EMPTY_STATE)
        }

        return errors
    }

    /**
     * Arguments are forwarded by position, so their order must match updateUser's parameter list.
     * Swapping, say, firstPhone and secondPhone here would still compile.
     */
    fun execute(
        email: String,
        firstName: String,
        lastName: String,
        cpf: String,
        country: String,
        state: String,
        gender: String?,
        birthday: String?,
        firstPhone: String,
        secondPhone: String,
        optInEmail: Boolean?,
        optInWhatsapp: Boolean?
    ): Observable<State<User>> = Observable.concat(
        Observable.just(State.loading()),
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
