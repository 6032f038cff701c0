package hurb.com.domain.profile.usecase

import cx.o_2
import hurb.com.domain.authentication.model.User
import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.profile.IProfileRepository
import hurb.com.domain.profile.ProfileError
import ns.r_2

class UpdateUserPasswordUseCase(private val repository: IProfileRepository) : BaseUseCase() {

    private fun updateUserPassword(
        oldPassword: String,
        newPassword: String,
        confirmNewPassword: String
    ): r_2<State<User>> {
        // Validation runs before the repository, so input that fails any check never triggers a
        // password update request.
        val errors = validateData(
            oldPassword,
            newPassword,
            confirmNewPassword
        )

        // Each validation error is emitted as its own error state
        return if (errors.isNotEmpty()) {
            // Every failed check is reported at once, not only the first, so the form can flag all
            // fields together.
            r_2.fromIterable(errors).map { State.error(it) }
        } else {
            this.repository
                .updateUserPassword(oldPassword, newPassword)
                .p { State.data(it) }
                .t {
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
        oldPassword: String,
        newPassword: String,
        confirmNewPassword: String
    ): List<Enum<*>> {
        val errors = mutableListOf<Enum<*>>()

        // The old password is only checked for emptiness; its length and content are left to the
        // repository.
        if (o_2.v(oldPassword)) {
            errors.add(ProfileError.EMPTY_OLD_PASSWORD)
        }

        if (o_2.v(newPassword)) {
            errors.add(ProfileError.EMPTY_NEW_PASSWORD)
        } else if (newPassword.length !in 6..30) {
            errors.add(ProfileError.INVALID_PASSWORD_LENGTH)
        }

        if (o_2.v(confirmNewPassword)) {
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
    ): r_2<State<User>> = r_2.concat(
        r_2.just(State.loading()),
        updateUserPassword(oldPassword, newPassword, confirmNewPassword)
    )
}
