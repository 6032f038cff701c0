/*
 * Changes the user's password after checking the three inputs locally. execute emits loading, then
 * one of three outcomes: one error state per failed check with no repository call, the updated
 * User as data, or an error state if the repository fails.
 */
package hurb.com.domain.profile.usecase

import hurb.com.domain.authentication.model.User
import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import hurb.com.domain.profile.ProfileError
import io.reactivex.rxjava3.core.Observable

class UpdateUserPasswordUseCase(private val repository: IProfileRepository) : BaseUseCase() {

    private fun updateUserPassword(
        oldPassword: String,
        newPassword: String,
        confirmNewPassword: String
    ): Observable<State<User>> {
        // Validation runs as soon as execute is called, not at subscription, because execute
        // evaluates this method eagerly to build its concat.
        val errors = validateData(
            oldPassword,
            newPassword,
            confirmNewPassword
        )

        // Each validation error is emitted as its own error state
        return if (errors.isNotEmpty()) {
            Observable.fromIterable(errors).map { State.error(it) }
        } else {
            this.repository
                .updateUserPassword(oldPassword, newPassword)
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
     * Collects every failing check instead of stopping at the first. For example, old "", new
     * "abc" and confirm "abd" yield EMPTY_OLD_PASSWORD, INVALID_PASSWORD_LENGTH and
     * MATCH_PASSWORD, so execute emits loading and then three error states.
     */
    private fun validateData(
        oldPassword: String,
        newPassword: String,
        confirmNewPassword: String
    ): List<Enum<*>> {
        val errors = mutableListOf<Enum<*>>()

        if (oldPassword.isBlank()) {
            errors.add(ProfileError.EMPTY_OLD_PASSWORD)
        }

        // Blank means empty or whitespace only. The 6..30 bound is inclusive and counts untrimmed
        // characters, so "abcde" fails and "abcdef" passes.
        if (newPassword.isBlank()) {
            errors.add(ProfileError.EMPTY_NEW_PASSWORD)
        } else if (newPassword.length !in 6..30) {
            errors.add(ProfileError.INVALID_PASSWORD_LENGTH)
        }

        if (confirmNewPassword.isBlank()) {
            errors.add(ProfileError.EMPTY_CONFIRM_NEW_PASSWORD)
        } else if (confirmNewPassword != newPassword) {
            errors.add(ProfileError.MATCH_PASSWORD)
        }

        return errors
    }

    fun execute(
        oldPassword: String,
        newPassword: String,
        confirmNewPassword: String
    ): Observable<State<User>> = Observable.concat(
        Observable.just(State.loading()),
        updateUserPassword(oldPassword, newPassword, confirmNewPassword)
    )
}
