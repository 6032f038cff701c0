/*
 * Checks the sign-up fields locally and asks the repository to create the account only when every
 * check passes, wrapping each outcome in a State. execute puts a loading state in front of the
 * flow from signUp. signUp picks one of two flows: a flow of validation errors, or the repository
 * flow, whose failures are caught and turned into error states. validateData keeps at most one
 * error per field, in the order email, password, first name, last name.
 */
package hurb.com.domain.authentication.usecase

import hurb.com.domain.authentication.AuthenticationError
import hurb.com.domain.authentication.IAuthenticationRepository
import hurb.com.domain.authentication.model.HomeAddress
import hurb.com.domain.authentication.model.User
import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class SignUpUseCase(private val repository: IAuthenticationRepository) : BaseUseCase() {

    private fun signUp(
        email: String,
        password: String,
        firstName: String,
        lastName: String,
        homeAddress: HomeAddress
    ): Flow<State<User>> {
        // Validation runs as soon as signUp is called, before anything is collected, so the branch
        // is fixed at that moment.
        val errors = validateData(email, password, firstName, lastName)

        // Every failed check is emitted as its own error state and no account is created
        return if (errors.isNotEmpty()) {
            errors.asFlow().map { State.error(it) }
        } else {
            // The repository takes the password after the names, which differs from this method's
            // own parameter order.
            repository.signUp(email, firstName, lastName, password, homeAddress)
                .map { State.data(it) }
                .catch {
                    // A BaseThrowable keeps its own error type, and any other throwable goes to
                    // State.error unchanged. catch only sees failures from the repository flow and
                    // the map above it, not failures from collectors.
                    emit((it as? BaseThrowable)?.let { throwable -> State.error(throwable.type, throwable) } ?: State.error(it))
                }
        }
    }

    private fun validateData(
        email: String,
        password: String,
        firstName: String,
        lastName: String
    ): List<Enum<*>> {
        val errors = mutableListOf<Enum<*>>()

        if (email.isBlank()) {
            errors.add(AuthenticationError.EMPTY_USERNAME)
        } else if (!Regex(regexpEmail).matches(email)) {
            errors.add(AuthenticationError.INVALID_EMAIL)
        } else if (email.length !in 10..255) {
            errors.add(AuthenticationError.INVALID_EMAIL_LENGTH)
        }

        if (password.isBlank()) {
            errors.add(AuthenticationError.EMPTY_PASSWORD)
        } else if (password.length !in 6..30) {
            errors.add(AuthenticationError.INVALID_PASSWORD_LENGTH)
        }

        if (firstName.isBlank()) {
            errors.add(AuthenticationError.EMPTY_FIRSTNAME)
        } else if (firstName.length !in 2..80) {
            errors.add(AuthenticationError.INVALID_FIRSTNAME_LENGTH)
        }

        if (lastName.isBlank()) {
            errors.add(AuthenticationError.EMPTY_LASTNAME)
        } else if (lastName.length !in 2..80) {
            errors.add(AuthenticationError.INVALID_LASTNAME_LENGTH)
        }

        return errors
    }

    /**
     * Loading comes first, then the validation errors or the created user.
     */
    fun execute(
        email: String,
        password: String,
        firstName: String,
        lastName: String,
        homeAddress: HomeAddress
    ): Flow<State<User>> =
        signUp(email, password, firstName, lastName, homeAddress).onStart { emit(State.loading()) }
}
