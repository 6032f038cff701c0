/*
 * Checks UpdateUserPasswordUseCase and UpdateUserUseCase against a reflection proxy repository
 * that records each call's arguments. Invalid input must yield loading plus one error per broken
 * rule, with no call made. Valid input must reach the repository, and a server refusal must keep
 * its error type and throwable.
 */
package hurb.com.domain.profile

import hurb.com.domain.authentication.model.User
import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.State
import hurb.com.domain.profile.usecase.UpdateUserPasswordUseCase
import hurb.com.domain.profile.usecase.UpdateUserUseCase
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

class ProfileUpdateUseCasesTest {

    /**
     * Arguments of every repository call. The list is fresh for each test, so an empty list shows
     * that validation stopped the request.
     */
    private val calls = mutableListOf<List<Any?>>()
    private val saved = User(email = "ana@mail.com")
    private val refused = BaseThrowable(ProfileError.INVALID_USER_DATA, "Senha atual incorreta")

    /** Answers the two update calls (refusing the old password "wrong") and records what reached it. */
    private val repository = Proxy.newProxyInstance(
        IProfileRepository::class.java.classLoader, arrayOf(IProfileRepository::class.java)
    ) { _, method, args ->
        calls.add(args.toList())
        // The refusal branch comes first; otherwise the general updateUserPassword branch would
        // answer "wrong" with success.
        when {
            method.name == "updateUserPassword" && args[0] == "wrong" -> refused.toSingleError<User>()
            method.name == "updateUserPassword" || method.name == "updateUser" -> Single.just(saved)
            else -> throw UnsupportedOperationException(method.name)
        }
    } as IProfileRepository

    private fun states(vararg values: State<User>) = values.toList()

    private fun password(old: String, new: String, confirm: String) =
        UpdateUserPasswordUseCase(repository).execute(old, new, confirm).test().values()

    @Test
    fun passwordChangeReportsEveryBrokenRuleAndSkipsTheRequest() {
        // A blank new password counts as empty, just like the two empty fields.
        assertEquals(
            states(State.loading(), State.error(ProfileError.EMPTY_OLD_PASSWORD), State.error(ProfileError.EMPTY_NEW_PASSWORD),
                State.error(ProfileError.EMPTY_CONFIRM_NEW_PASSWORD)),
            password("", " ", "")
        )
        // The 5-character new password is too short and also differs from its 6-character
        // confirmation, giving two errors.
        assertEquals(
            states(State.loading(), State.error(ProfileError.INVALID_PASSWORD_LENGTH), State.error(ProfileError.MATCH_PASSWORD)),
            password("old-secret", "12345", "123456")
        )
        // The 31-character new password is rejected for length, while the 3-character old password
        // raises nothing.
        assertEquals(states(State.loading(), State.error(ProfileError.INVALID_PASSWORD_LENGTH)), password("old", "x".repeat(31), "x".repeat(31)))
        assertEquals(emptyList<Any>(), calls)
    }

    @Test
    fun passwordChangeSendsValidInputAndKeepsTheServerErrorType() {
        assertEquals(states(State.loading(), State.data(saved)), password("old-secret", "123456", "123456"))
        // Only the old and new passwords are sent; the confirmation never reaches the repository.
        assertEquals(listOf("old-secret", "123456"), calls.single())
        assertEquals(states(State.loading(), State.error(ProfileError.INVALID_USER_DATA, refused)), password("wrong", "123456", "123456"))
    }

    private fun update(email: String, first: String, last: String, country: String, state: String) =
        UpdateUserUseCase(repository)
            .execute(email, first, last, "", country, state, "F", "01/01/1990", "", "", null, null)
            .test().values()

    @Test
    fun profileUpdateChecksEmailNamesAndPlace() {
        // Each argument breaks one rule: no at sign, a 1-letter first name, a blank last name, and
        // country "00", which counts as empty. The empty state raises no error in this case.
        assertEquals(
            states(State.loading(), State.error(ProfileError.INVALID_EMAIL), State.error(ProfileError.INVALID_FIRSTNAME_LENGTH),
                State.error(ProfileError.EMPTY_LASTNAME), State.error(ProfileError.EMPTY_COUNTRY)),
            update("ana.mail.com", "A", " ", "00", "")
        )
        // With country US an empty state passes, and the 6-character address fails only for its
        // length.
        assertEquals(states(State.loading(), State.error(ProfileError.INVALID_EMAIL_LENGTH)), update("a@b.co", "Ana", "Lima", "US", ""))
        // For BR, the "Selecione" state counts as empty.
        assertEquals(states(State.loading(), State.error(ProfileError.EMPTY_STATE)), update("ana@mail.com", "Ana", "Lima", "BR", "Selecione"))
        assertEquals(emptyList<Any>(), calls)

        assertEquals(states(State.loading(), State.data(saved)), update("ana@mail.com", "Ana", "Lima", "BR", "RJ"))
        // Index 5 is the state, so the repository receives the arguments in the order execute
        // takes them.
        assertEquals("RJ", calls.single()[5])
    }
}
